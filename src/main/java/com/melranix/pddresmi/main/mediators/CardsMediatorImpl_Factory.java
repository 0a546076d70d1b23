/*
 * Exposes CardsMediatorImpl as a Dagger Factory; create hands out a single lazily made factory
 * from InstanceHolder, and get delegates to newInstance, which builds a new mediator each call.
 */
package com.melranix.pddresmi.main.mediators;

import dagger.internal.Factory;

public final class CardsMediatorImpl_Factory implements Factory<CardsMediatorImpl> {
  @Override
  public CardsMediatorImpl get() {
    return newInstance();
  }

  public static CardsMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardsMediatorImpl newInstance() {
    return new CardsMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final CardsMediatorImpl_Factory INSTANCE = new CardsMediatorImpl_Factory();
  }
}
