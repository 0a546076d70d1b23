/*
 * Supplies LauncherMediatorImpl through its no-argument constructor, sharing one factory object
 * among all callers.
 */
package com.melranix.pddresmi.launcher;

import dagger.internal.Factory;

public final class LauncherMediatorImpl_Factory implements Factory<LauncherMediatorImpl> {
  @Override
  public LauncherMediatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the one factory held by InstanceHolder, which is created the first time the holder
   * class is used. get still builds a new LauncherMediatorImpl on every call.
   */
  public static LauncherMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LauncherMediatorImpl newInstance() {
    return new LauncherMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final LauncherMediatorImpl_Factory INSTANCE = new LauncherMediatorImpl_Factory();
  }
}
