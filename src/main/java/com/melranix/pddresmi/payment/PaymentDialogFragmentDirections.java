/*
 * Builds the navigation action from the payment dialog to the payment screen, carrying a
 * PaymentAccessType and a PaymentOpenedFrom. The static toPaymentFragment factory creates each
 * ToPaymentFragment, since its constructor is private, and both constructor and setters reject
 * null. The navigation library then reads getActionId for the action and getArguments for the
 * bundle it passes along.
 */
package com.melranix.pddresmi.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melranix.pddresmi.core.PaymentAccessType;
import com.melranix.pddresmi.core.PaymentOpenedFrom;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentDialogFragmentDirections {
  /**
   * Private constructor: the class only groups the static factory.
   */
  private PaymentDialogFragmentDirections() {
  }

  public static ToPaymentFragment toPaymentFragment(PaymentAccessType paymentAccessType,
      PaymentOpenedFrom paymentOpenedFrom) {
    return new ToPaymentFragment(paymentAccessType, paymentOpenedFrom);
  }

  public static class ToPaymentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPaymentFragment(PaymentAccessType paymentAccessType,
        PaymentOpenedFrom paymentOpenedFrom) {
      // Each argument is checked and stored in turn, so a null access type throws before the
      // opened-from value is looked at.
      if (paymentAccessType == null) {
        throw new IllegalArgumentException("Argument \"paymentAccessType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentAccessType", paymentAccessType);
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    }

    /**
     * Replaces the access type and returns this same object so calls can be chained; null is
     * refused as in the constructor.
     */
    @SuppressWarnings("unchecked")
    public ToPaymentFragment setPaymentAccessType(PaymentAccessType paymentAccessType) {
      if (paymentAccessType == null) {
        throw new IllegalArgumentException("Argument \"paymentAccessType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentAccessType", paymentAccessType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToPaymentFragment setPaymentOpenedFrom(PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
      return this;
    }

    /**
     * Writes each present argument into a new Bundle under its own name, using putParcelable when
     * the declared type is Parcelable and otherwise putSerializable when it is Serializable, which
     * includes any Java enum.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentAccessType")) {
        PaymentAccessType paymentAccessType = (PaymentAccessType) arguments.get("paymentAccessType");
        // The null test routes a null value to putParcelable, where casting null succeeds; the
        // constructor and setters keep null out, so in practice the type test decides.
        if (Parcelable.class.isAssignableFrom(PaymentAccessType.class) || paymentAccessType == null) {
          __result.putParcelable("paymentAccessType", (Parcelable) Parcelable.class.cast(paymentAccessType));
        } else if (Serializable.class.isAssignableFrom(PaymentAccessType.class)) {
          __result.putSerializable("paymentAccessType", (Serializable) Serializable.class.cast(paymentAccessType));
        } else {
          throw new UnsupportedOperationException(PaymentAccessType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("paymentOpenedFrom")) {
        PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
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
      // The id is a resource constant from the com.melranix.pddresmi.main package, not this one;
      // it also takes part in equals and hashCode.
      return com.melranix.pddresmi.main.R.id.toPaymentFragment;
    }

    @SuppressWarnings("unchecked")
    public PaymentAccessType getPaymentAccessType() {
      return (PaymentAccessType) arguments.get("paymentAccessType");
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
      ToPaymentFragment that = (ToPaymentFragment) object;
      // Both arguments are compared by key presence and then by value, and the action id last, so
      // two actions are equal only when all three match.
      if (arguments.containsKey("paymentAccessType") != that.arguments.containsKey("paymentAccessType")) {
        return false;
      }
      if (getPaymentAccessType() != null ? !getPaymentAccessType().equals(that.getPaymentAccessType()) : that.getPaymentAccessType() != null) {
        return false;
      }
      if (arguments.containsKey("paymentOpenedFrom") != that.arguments.containsKey("paymentOpenedFrom")) {
        return false;
      }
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
      // Folds each part in with factor 31: with access type hash a, opened-from hash b and action
      // id c the result is ((31 + a) * 31 + b) * 31 + c, so a = 1, b = 2, c = 3 gives (32 * 31 +
      // 2) * 31 + 3 = 30817, with int overflow wrapping for large values.
      result = 31 * result + (getPaymentAccessType() != null ? getPaymentAccessType().hashCode() : 0);
      result = 31 * result + (getPaymentOpenedFrom() != null ? getPaymentOpenedFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPaymentFragment(actionId=" + getActionId() + "){"
          + "paymentAccessType=" + getPaymentAccessType()
          + ", paymentOpenedFrom=" + getPaymentOpenedFrom()
          + "}";
    }
  }
}
