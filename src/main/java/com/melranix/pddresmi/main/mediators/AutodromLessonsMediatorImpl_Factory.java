/*
 * Supplies AutodromLessonsMediatorImpl objects through Dagger's Factory interface: create returns
 * one shared factory held lazily in InstanceHolder, while get and newInstance both build a new
 * mediator with no arguments on every call.
 */
package com.melranix.pddresmi.main.mediators;

import dagger.internal.Factory;

public final class AutodromLessonsMediatorImpl_Factory implements Factory<AutodromLessonsMediatorImpl> {
  @Override
  public AutodromLessonsMediatorImpl get() {
    return newInstance();
  }

  public static AutodromLessonsMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutodromLessonsMediatorImpl newInstance() {
    return new AutodromLessonsMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final AutodromLessonsMediatorImpl_Factory INSTANCE = new AutodromLessonsMediatorImpl_Factory();
  }
}
