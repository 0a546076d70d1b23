/*
 * Builds the navigation actions that leave the tickets screen. One action opens the test pager for
 * a ticket id and test type, and the other opens the payment dialog, passing the place it was
 * opened from. Each static factory wraps its arguments in a small NavDirections object that keeps
 * them in a private map keyed by argument name. Its getArguments copies them into a Bundle under
 * the same keys, which the Navigation library hands to the destination. Setters replace an
 * argument and return the same object for chaining, and equals and hashCode treat two actions with
 * the same argument values and action id as equal.
 */
package com.melranix.pddresmi.tickets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melranix.pddresmi.core.PaymentOpenedFrom;
import com.melranix.pddresmi.core.TestType;

import java.io.Serializable;
import java.util.HashMap;

public class TicketsFragmentDirections {
  /**
   * The private constructor blocks instantiation, so callers only use the static factory methods.
   */
  private TicketsFragmentDirections() {
  }

  /**
   * A null testType is rejected with IllegalArgumentException at construction, so every returned
   * object carries both the ticketId and the testType keys.
   */
  public static ToTestPagerFragment toTestPagerFragment(int ticketId, @NonNull TestType testType) {
    return new ToTestPagerFragment(ticketId, testType);
  }

  public static ToPaymentDialogFragment toPaymentDialogFragment(
      @NonNull PaymentOpenedFrom paymentOpenedFrom) {
    return new ToPaymentDialogFragment(paymentOpenedFrom);
  }

  public static class ToTestPagerFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The key strings must match the names the
     * destination reads from the Bundle, and both keys are filled in the constructor.
     */
    private final HashMap arguments = new HashMap();

    private ToTestPagerFragment(int ticketId, @NonNull TestType testType) {
      this.arguments.put("ticketId", ticketId);
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
    }

    /**
     * Overwrites the stored ticketId with no range check, so any int, including zero or a negative
     * one, is accepted.
     */
    public ToTestPagerFragment setTicketId(int ticketId) {
      this.arguments.put("ticketId", ticketId);
      return this;
    }

    public ToTestPagerFragment setTestType(@NonNull TestType testType) {
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is made on each call, so a caller that changes it does not alter the stored
      // map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ticketId")) {
        // Unboxes the Integer stored by the constructor or setter and writes it with putInt, so
        // the destination reads a primitive int.
        int ticketId = (int) arguments.get("ticketId");
        __outBundle.putInt("ticketId", ticketId);
      }
      if (arguments.containsKey("testType")) {
        TestType testType = (TestType) arguments.get("testType");
        // Picks the Bundle writer from TestType's class: putParcelable if it implements
        // Parcelable, else putSerializable if it is Serializable (every Java enum is), else an
        // UnsupportedOperationException thrown when the arguments are read.
        if (Parcelable.class.isAssignableFrom(TestType.class) || testType == null) {
          __outBundle.putParcelable("testType", Parcelable.class.cast(testType));
        } else if (Serializable.class.isAssignableFrom(TestType.class)) {
          __outBundle.putSerializable("testType", Serializable.class.cast(testType));
        } else {
          throw new UnsupportedOperationException(TestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action in the main module; NavController uses it to find the
      // destination and its arguments.
      return com.melranix.pddresmi.main.R.id.toTestPagerFragment;
    }

    public int getTicketId() {
      return (int) arguments.get("ticketId");
    }

    @NonNull
    public TestType getTestType() {
      return (TestType) arguments.get("testType");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTestPagerFragment that = (ToTestPagerFragment) object;
      // Key presence is compared before the values, so a set argument never equals an unset one.
      // Here both keys are always present.
      if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
        return false;
      }
      if (getTicketId() != that.getTicketId()) {
        return false;
      }
      if (arguments.containsKey("testType") != that.arguments.containsKey("testType")) {
        return false;
      }
      // Null-tolerant comparison: two null test types count as equal, and otherwise
      // TestType.equals decides.
      if (getTestType() != null ? !getTestType().equals(that.getTestType()) : that.getTestType() != null) {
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
      // Uses the 31-multiplier hash over the same three values that equals compares, so equal
      // objects hash alike. For example, ticketId 5 gives 31*1+5 = 36 before the test type and
      // action id are mixed in.
      result = 31 * result + getTicketId();
      result = 31 * result + (getTestType() != null ? getTestType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTestPagerFragment(actionId=" + getActionId() + "){"
          + "ticketId=" + getTicketId()
          + ", testType=" + getTestType()
          + "}";
    }
  }

  /**
   * Directions to the payment dialog, with one required PaymentOpenedFrom argument that is stored,
   * checked and bundled the same way as in ToTestPagerFragment.
   */
  public static class ToPaymentDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPaymentDialogFragment(@NonNull PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    }

    public ToPaymentDialogFragment setPaymentOpenedFrom(
        @NonNull PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("paymentOpenedFrom")) {
        PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
        // Same Parcelable-then-Serializable choice as above, applied to PaymentOpenedFrom.
        if (Parcelable.class.isAssignableFrom(PaymentOpenedFrom.class) || paymentOpenedFrom == null) {
          __outBundle.putParcelable("paymentOpenedFrom", Parcelable.class.cast(paymentOpenedFrom));
        } else if (Serializable.class.isAssignableFrom(PaymentOpenedFrom.class)) {
          __outBundle.putSerializable("paymentOpenedFrom", Serializable.class.cast(paymentOpenedFrom));
        } else {
          throw new UnsupportedOperationException(PaymentOpenedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return com.melranix.pddresmi.main.R.id.toPaymentDialogFragment;
    }

    @NonNull
    public PaymentOpenedFrom getPaymentOpenedFrom() {
      return (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
    }

    @SuppressWarnings("unchecked")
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
      // Hashes only the payment source and the action id, matching the two values that equals
      // compares.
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
