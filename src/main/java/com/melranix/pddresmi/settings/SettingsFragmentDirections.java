/*
 * Supplies the navigation actions the settings screen can fire: two that carry no arguments and
 * one that carries a required PaymentOpenedFrom value to the payment dialog. The argument lives in
 * a map inside ToPaymentDialogFragment and is written into a Bundle only when the navigation
 * framework asks for it through getArguments. Equality and hashing cover both the argument and the
 * action id, so two directions holding equal values compare equal.
 */
package com.melranix.pddresmi.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melranix.pddresmi.core.PaymentOpenedFrom;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  public static ToPaymentDialogFragment toPaymentDialogFragment(
      PaymentOpenedFrom paymentOpenedFrom) {
    return new ToPaymentDialogFragment(paymentOpenedFrom);
  }

  /**
   * ActionOnlyNavDirections carries an empty argument Bundle, so the target receives only the
   * action id.
   */
  public static NavDirections toActivatedFragment() {
    return new ActionOnlyNavDirections(com.melranix.pddresmi.main.R.id.toActivatedFragment);
  }

  public static NavDirections toAboutAppFragment() {
    return new ActionOnlyNavDirections(com.melranix.pddresmi.main.R.id.toAboutAppFragment);
  }

  public static class ToPaymentDialogFragment implements NavDirections {
    /**
     * Keyed by argument name; the constructor and the setter both refuse null, so the key is
     * always present with a non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ToPaymentDialogFragment(PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    }

    /**
     * Replaces the stored value and returns this so calls can be chained; null is rejected exactly
     * as in the constructor.
     */
    public ToPaymentDialogFragment setPaymentOpenedFrom(PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentOpenedFrom")) {
        PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
        // The branch is picked from the declared type, not the value. If PaymentOpenedFrom
        // implements Parcelable it is stored as a parcelable. Otherwise it is stored as a
        // serializable if it implements Serializable, and otherwise building the Bundle throws.
        if (Parcelable.class.isAssignableFrom(PaymentOpenedFrom.class) || paymentOpenedFrom == null) {
          __result.putParcelable("paymentOpenedFrom", (Parcelable) Parcelable.class.cast(paymentOpenedFrom));
        } else if (Serializable.class.isAssignableFrom(PaymentOpenedFrom.class)) {
          __result.putSerializable("paymentOpenedFrom", (Serializable) Serializable.class.cast(paymentOpenedFrom));
        } else {
          throw new UnsupportedOperationException(PaymentOpenedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.melranix.pddresmi.main.R.id.toPaymentDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public PaymentOpenedFrom getPaymentOpenedFrom() {
      return (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPaymentDialogFragment that = (ToPaymentDialogFragment) object;
      if (arguments.containsKey("paymentOpenedFrom") != that.arguments.containsKey("paymentOpenedFrom")) {
          return false;
      }
      // Null-tolerant comparison of the stored values that delegates to PaymentOpenedFrom.equals.
      if (getPaymentOpenedFrom() != null ? !getPaymentOpenedFrom().equals(that.getPaymentOpenedFrom()) : that.getPaymentOpenedFrom() != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With value hash h and action id a, the result is 31*(31+h)+a = 961+31h+a; for example h=0
      // and a=5 give 966.
      result = 31 * result + (getPaymentOpenedFrom() != null ? getPaymentOpenedFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields text of the form ToPaymentDialogFragment(actionId=<id>){paymentOpenedFrom=<value>},
      // using the value's own toString.
      return "ToPaymentDialogFragment(actionId=" + getActionId() + "){"
          + "paymentOpenedFrom=" + getPaymentOpenedFrom()
          + "}";
    }
  }
}
