/*
 * Makes TestResultMediatorImpl available as a Dagger Factory; create returns one shared factory
 * initialized lazily by InstanceHolder, and every get or newInstance call yields a separate new
 * mediator object.
 */
package com.melranix.pddresmi.main.mediators;

import dagger.internal.Factory;

public final class TestResultMediatorImpl_Factory implements Factory<TestResultMediatorImpl> {
  @Override
  public TestResultMediatorImpl get() {
    return newInstance();
  }

  public static TestResultMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestResultMediatorImpl newInstance() {
    return new TestResultMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final TestResultMediatorImpl_Factory INSTANCE = new TestResultMediatorImpl_Factory();
  }
}
