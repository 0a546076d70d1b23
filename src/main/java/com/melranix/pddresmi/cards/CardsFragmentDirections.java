/*
 * Builds the navigation directions that leave the cards screen, each pairing an action id with a
 * Bundle of arguments. Two factories return argument-free ActionOnlyNavDirections for the autodrom
 * lessons and useful screens. The other two return the nested classes, which keep their values in
 * a private HashMap keyed by argument name and copy them into a new Bundle whenever getArguments
 * is called. Each nested class rejects null for its object argument in both constructor and
 * setter, and equals, hashCode and toString are all derived from the stored arguments plus the
 * action id.
 */
package com.melranix.pddresmi.cards;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melranix.pddresmi.core.PaymentOpenedFrom;
import com.melranix.pddresmi.core.TestType;

import java.io.Serializable;
import java.util.HashMap;

public class CardsFragmentDirections {
  /**
   * The private constructor leaves the static factory methods as the only entry points.
   */
  private CardsFragmentDirections() {
  }

  @NonNull
  public static ToTestPagerFragment toTestPagerFragment(int ticketId, @NonNull TestType testType) {
    return new ToTestPagerFragment(ticketId, testType);
  }

  @NonNull
  public static ToPaymentDialogFragment toPaymentDialogFragment(
      @NonNull PaymentOpenedFrom paymentOpenedFrom) {
    return new ToPaymentDialogFragment(paymentOpenedFrom);
  }

  @NonNull
  public static NavDirections toAutodromLessonsFragment() {
    return new ActionOnlyNavDirections(com.melranix.pddresmi.main.R.id.toAutodromLessonsFragment);
  }

  @NonNull
  public static NavDirections toUsefulFragment() {
    return new ActionOnlyNavDirections(com.melranix.pddresmi.main.R.id.toUsefulFragment);
  }

  public static class ToTestPagerFragment implements NavDirections {
    /**
     * Keys are the argument names, which double as the Bundle keys in getArguments. The
     * constructor always stores both keys, so the getters and equals always find a value.
     */
    private final HashMap arguments = new HashMap();

    private ToTestPagerFragment(int ticketId, @NonNull TestType testType) {
      this.arguments.put("ticketId", ticketId);
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("testType", testType);
      }
    }

    @NonNull
    public ToTestPagerFragment setTicketId(int ticketId) {
      this.arguments.put("ticketId", ticketId);
      return this;
    }

    @NonNull
    public ToTestPagerFragment setTestType(@NonNull TestType testType) {
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("testType", testType);
        return this;
      }
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is filled on every call, so later setter calls show up in the next Bundle.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("ticketId")) {
        int ticketId = (int) this.arguments.get("ticketId");
        __outBundle.putInt("ticketId", ticketId);
      }

      if (this.arguments.containsKey("testType")) {
        TestType testType = (TestType) this.arguments.get("testType");
        // The Bundle method is chosen by TestType's declared interfaces: Parcelable wins, or a
        // null value goes through putParcelable; otherwise a Serializable type uses
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(TestType.class) || testType == null) {
          __outBundle.putParcelable("testType", (Parcelable) Parcelable.class.cast(testType));
        } else if (Serializable.class.isAssignableFrom(TestType.class)) {
          __outBundle.putSerializable("testType", (Serializable) Serializable.class.cast(testType));
        } else {
          // Reached only when TestType implements neither interface, so no Bundle can be produced.
          throw new UnsupportedOperationException(TestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }

      return __outBundle;
    }

    @Override
    public int getActionId() {
      return com.melranix.pddresmi.main.R.id.toTestPagerFragment;
    }

    @SuppressWarnings("unchecked")
    public int getTicketId() {
      return (int) this.arguments.get("ticketId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TestType getTestType() {
      return (TestType) this.arguments.get("testType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTestPagerFragment that = (ToTestPagerFragment) object;
      // Key presence is compared before the values, so two objects match only if both hold the
      // same set of arguments.
      if (this.arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
        return false;
      }
      if (getTicketId() != that.getTicketId()) {
        return false;
      }
      if (this.arguments.containsKey("testType") != that.arguments.containsKey("testType")) {
        return false;
      }
      // A null-safe check: it uses TestType.equals when this side is non-null, and otherwise
      // requires the other side to be null too.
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
   * Same layout as ToTestPagerFragment, but with the single argument paymentOpenedFrom.
   */
  public static class ToPaymentDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPaymentDialogFragment(@NonNull PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
      }
    }

    @NonNull
    public ToPaymentDialogFragment setPaymentOpenedFrom(@NonNull PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
        return this;
      }
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("paymentOpenedFrom")) {
        PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) this.arguments.get("paymentOpenedFrom");
        // Uses the same Parcelable-then-Serializable selection as the test pager directions,
        // applied to PaymentOpenedFrom.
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
    public int getActionId() {
      return com.melranix.pddresmi.main.R.id.toPaymentDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentOpenedFrom getPaymentOpenedFrom() {
      return (PaymentOpenedFrom) this.arguments.get("paymentOpenedFrom");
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
      if (this.arguments.containsKey("paymentOpenedFrom") != that.arguments.containsKey("paymentOpenedFrom")) {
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
      // With a payment hash p and action id a, this gives 31 * (31 + p) + a, which is 961 + 31p +
      // a.
      int result = 1;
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
