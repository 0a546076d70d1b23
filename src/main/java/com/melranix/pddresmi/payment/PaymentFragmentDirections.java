/*
 * Navigation out of the payment screen: toActivatedFragment wraps the toActivatedFragment action
 * id and passes no arguments.
 */
package com.melranix.pddresmi.payment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PaymentFragmentDirections {
  private PaymentFragmentDirections() {
  }

  public static NavDirections toActivatedFragment() {
    return new ActionOnlyNavDirections(com.melranix.pddresmi.main.R.id.toActivatedFragment);
  }
}
