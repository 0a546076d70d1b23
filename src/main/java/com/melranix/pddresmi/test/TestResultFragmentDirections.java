/*
 * Builds the navigation actions that leave the test result screen, each pairing an action id from
 * R.id with the argument Bundle the destination receives. The two actions without arguments use
 * ActionOnlyNavDirections. The actions to the test pager and to the payment dialog are their own
 * classes, which keep arguments in a private map, reject null values on the way in and write a
 * fresh Bundle in getArguments. The static factory methods are the only way to create these
 * objects, because the constructors are private. Setters then change an argument and return the
 * same object for chaining.
 */
package com.melranix.pddresmi.test;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melranix.pddresmi.core.PaymentOpenedFrom;
import com.melranix.pddresmi.core.TestType;
import com.melranix.pddresmi.main.R;

import java.io.Serializable;
import java.util.HashMap;

public class TestResultFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private TestResultFragmentDirections() {
  }

  @NonNull
  public static ToTestPagerFragment toTestPagerFragment(int ticketId, @NonNull TestType testType) {
    return new ToTestPagerFragment(ticketId, testType);
  }

  @NonNull
  public static NavDirections toTicketsFragment() {
    return new ActionOnlyNavDirections(R.id.toTicketsFragment);
  }

  @NonNull
  public static NavDirections toCardsFragment() {
    return new ActionOnlyNavDirections(R.id.toCardsFragment);
  }

  @NonNull
  public static ToPaymentDialogFragment toPaymentDialogFragment(
      @NonNull PaymentOpenedFrom paymentOpenedFrom) {
    return new ToPaymentDialogFragment(paymentOpenedFrom);
  }

  public static class ToTestPagerFragment implements NavDirections {
    /**
     * The map keys double as the Bundle keys that getArguments writes, so renaming a key here
     * changes what the destination receives.
     */
    private final HashMap arguments = new HashMap();

    private ToTestPagerFragment(int ticketId, @NonNull TestType testType) {
      this.arguments.put("ticketId", ticketId);
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTestPagerFragment setTicketId(int ticketId) {
      this.arguments.put("ticketId", ticketId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToTestPagerFragment setTestType(@NonNull TestType testType) {
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call. Later setter calls show up in the next result, and
      // Bundles already returned are left unchanged.
      Bundle __result = new Bundle();
      if (arguments.containsKey("ticketId")) {
        int ticketId = (int) arguments.get("ticketId");
        __result.putInt("ticketId", ticketId);
      }
      if (arguments.containsKey("testType")) {
        TestType testType = (TestType) arguments.get("testType");
        // Chooses the Bundle method from the declared type: putParcelable for a Parcelable
        // TestType, otherwise putSerializable, which an enum satisfies. A type that is neither
        // throws on every call.
        if (Parcelable.class.isAssignableFrom(TestType.class) || testType == null) {
          __result.putParcelable("testType", (Parcelable) Parcelable.class.cast(testType));
        } else if (Serializable.class.isAssignableFrom(TestType.class)) {
          __result.putSerializable("testType", (Serializable) Serializable.class.cast(testType));
        } else {
          throw new UnsupportedOperationException(TestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toTestPagerFragment;
    }

    public int getTicketId() {
      return (int) arguments.get("ticketId");
    }

    @NonNull
    public TestType getTestType() {
      return (TestType) arguments.get("testType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Also compares action ids. These are constant for each class, so two instances are equal
      // when both argument values match.
      ToTestPagerFragment that = (ToTestPagerFragment) object;
      if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
        return false;
      }
      if (getTicketId() != that.getTicketId()) {
        return false;
      }
      if (arguments.containsKey("testType") != that.arguments.containsKey("testType")) {
        return false;
      }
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
      // With ticket id 3, a test type hashing to h and action id a, the result is 31 × (31 × (31 ×
      // 1 + 3) + h) + a = 31 × (1054 + h) + a.
      result = 31 * result + getTicketId();
      result = 31 * result + (getTestType() != null ? getTestType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces the form ToTestPagerFragment(actionId=a){ticketId=t, testType=x}.
      return "ToTestPagerFragment(actionId=" + getActionId() + "){"
          + "ticketId=" + getTicketId()
          + ", testType=" + getTestType()
          + "}";
    }
  }

  public static class ToPaymentDialogFragment implements NavDirections {
    /**
     * Holds the single "paymentOpenedFrom" entry. The constructor and the setter both reject null
     * and are the only writers, so the map never holds a null for this key.
     */
    private final HashMap arguments = new HashMap();

    private ToPaymentDialogFragment(@NonNull PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToPaymentDialogFragment setPaymentOpenedFrom(
        @NonNull PaymentOpenedFrom paymentOpenedFrom) {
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("paymentOpenedFrom")) {
        PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
        // Makes the same Parcelable-then-Serializable choice as the test pager action, checked
        // against the PaymentOpenedFrom class.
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
      return R.id.toPaymentDialogFragment;
    }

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
      // With the value hashing to h and action id a, the result is 31 × (31 + h) + a = 961 + 31h +
      // a.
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
