/*
 * Builds the navigation request that opens the payment dialog from the autodrom lessons screen and
 * carries one PaymentOpenedFrom value. Callers get a ToPaymentDialogFragment from the static
 * factory and may replace the value with the setter. They then pass it to the navigation library,
 * which reads getActionId and getArguments. The value is kept in a map under the key
 * "paymentOpenedFrom", and the Bundle uses the same key, so the destination must read it by that
 * name.
 */
package com.melranix.pddresmi.cards.autodrom;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melranix.pddresmi.core.PaymentOpenedFrom;
import com.melranix.pddresmi.main.R;

import java.io.Serializable;
import java.util.HashMap;

public class AutodromLessonsFragmentDirections {
  /**
   * The constructor is private, so instances come only through the static factory methods.
   */
  private AutodromLessonsFragmentDirections() {
  }

  @NonNull
  public static ToPaymentDialogFragment toPaymentDialogFragment(
      @NonNull PaymentOpenedFrom paymentOpenedFrom) {
    return new ToPaymentDialogFragment(paymentOpenedFrom);
  }

  public static class ToPaymentDialogFragment implements NavDirections {
    /**
     * Holds arguments by name. The single key is set in the constructor and can only be
     * overwritten, never removed, so every containsKey check below is true for any instance.
     */
    private final HashMap arguments = new HashMap();

    private ToPaymentDialogFragment(@NonNull PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    }

    @NonNull
    public ToPaymentDialogFragment setPaymentOpenedFrom(@NonNull PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("paymentOpenedFrom")) {
        PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
        // Picks the Bundle write from the declared type. It uses putParcelable when
        // PaymentOpenedFrom implements Parcelable and putSerializable when it is Serializable,
        // which covers enums. Any other type fails when getArguments is called. The null test
        // cannot pass here because the constructor and setter both reject null.
        if (Parcelable.class.isAssignableFrom(PaymentOpenedFrom.class) || paymentOpenedFrom == null) {
          __outBundle.putParcelable("paymentOpenedFrom", (Parcelable) Parcelable.class.cast(paymentOpenedFrom));
        } else if (Serializable.class.isAssignableFrom(PaymentOpenedFrom.class)) {
          __outBundle.putSerializable("paymentOpenedFrom", (Serializable) Serializable.class.cast(paymentOpenedFrom));
        } else {
          throw new UnsupportedOperationException(PaymentOpenedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toPaymentDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      // Values are compared with equals, so two directions built from equal PaymentOpenedFrom
      // values are equal and share a hash code.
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
      // Example: for a value hash h and an action id a, the result is 31*(31*1+h)+a, which is
      // 961+31h+a. A null value counts as h = 0, giving 961+a.
      result = 31 * result + (getPaymentOpenedFrom() != null ? getPaymentOpenedFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPaymentDialogFragment(actionId=" + getActionId() + "){"
          + "paymentOpenedFrom=" + getPaymentOpenedFrom()
          + "}";
    }
  }
}
