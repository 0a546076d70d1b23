/*
 * Exposes TicketsMediatorImpl through Dagger's Factory interface; create gives the single lazily
 * made factory from InstanceHolder, while get delegates to newInstance, building a new mediator
 * with no arguments each call.
 */
package com.melranix.pddresmi.main.mediators;

import dagger.internal.Factory;

public final class TicketsMediatorImpl_Factory implements Factory<TicketsMediatorImpl> {
  @Override
  public TicketsMediatorImpl get() {
    return newInstance();
  }

  public static TicketsMediatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketsMediatorImpl newInstance() {
    return new TicketsMediatorImpl();
  }

  private static final class InstanceHolder {
    private static final TicketsMediatorImpl_Factory INSTANCE = new TicketsMediatorImpl_Factory();
  }
}
