/*
 * Wraps PaymentMediatorImpl construction in a Dagger Factory; the factory itself is a lazily
 * created shared instance from create, while get, through newInstance, produces a new mediator on
 * each call.
 */
package com.melranix.pddresmi.main.mediators;

import dagger.internal.Factory;

public final class PaymentMediatorImpl_Factory implements Factory<PaymentMediatorImpl> {
  @Override
  public PaymentMediatorImpl get() {
    return newInstance();
  }

  public static PaymentMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMediatorImpl newInstance() {
    return new PaymentMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final PaymentMediatorImpl_Factory INSTANCE = new PaymentMediatorImpl_Factory();
  }
}
