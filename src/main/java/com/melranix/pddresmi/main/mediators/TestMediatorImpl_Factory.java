/*
 * Supplies TestMediatorImpl through Dagger's Factory interface; create returns the single
 * InstanceHolder factory, and get forwards to newInstance, which constructs a fresh mediator with
 * no arguments every time.
 */
package com.melranix.pddresmi.main.mediators;

import dagger.internal.Factory;

public final class TestMediatorImpl_Factory implements Factory<TestMediatorImpl> {
  @Override
  public TestMediatorImpl get() {
    return newInstance();
  }

  public static TestMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestMediatorImpl newInstance() {
    return new TestMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final TestMediatorImpl_Factory INSTANCE = new TestMediatorImpl_Factory();
  }
}
