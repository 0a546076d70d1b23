/*
 * Provides MainMediatorImpl as a Dagger Factory; create returns the one factory kept in
 * InstanceHolder, and get and newInstance both return a newly built, argument-free mediator on
 * every call.
 */
package com.melranix.pddresmi.main.mediators;

import dagger.internal.Factory;

public final class MainMediatorImpl_Factory implements Factory<MainMediatorImpl> {
  @Override
  public MainMediatorImpl get() {
    return newInstance();
  }

  public static MainMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainMediatorImpl newInstance() {
    return new MainMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final MainMediatorImpl_Factory INSTANCE = new MainMediatorImpl_Factory();
  }
}
