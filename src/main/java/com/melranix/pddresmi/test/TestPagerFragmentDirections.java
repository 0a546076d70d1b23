/*
 * Describes the navigation action from the test pager to the test result screen, carrying a
 * ticketId and a non-null TestType. toTestResultFragment creates the action, and its setters can
 * change the values before navigation reads them. getArguments packs the values into a Bundle
 * under the same key names that TestPagerFragmentArgs reads, and getActionId gives the action's
 * resource id.
 */
package com.melranix.pddresmi.test;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melranix.pddresmi.core.TestType;
import com.melranix.pddresmi.main.R;

import java.io.Serializable;
import java.util.HashMap;

public class TestPagerFragmentDirections {
  private TestPagerFragmentDirections() {
  }

  @NonNull
  public static ToTestResultFragment toTestResultFragment(int ticketId,
      @NonNull TestType testType) {
    return new ToTestResultFragment(ticketId, testType);
  }

  public static class ToTestResultFragment implements NavDirections {
    /**
     * Holds the values boxed; the constructor puts both keys in from the start.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToTestResultFragment(int ticketId, @NonNull TestType testType) {
      this.arguments.put("ticketId", ticketId);
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToTestResultFragment setTicketId(int ticketId) {
      this.arguments.put("ticketId", ticketId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToTestResultFragment setTestType(@NonNull TestType testType) {
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through the setters show up in the
      // next call.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ticketId")) {
        int ticketId = (int) arguments.get("ticketId");
        __outBundle.putInt("ticketId", ticketId);
      }
      if (arguments.containsKey("testType")) {
        TestType testType = (TestType) arguments.get("testType");
        // A Parcelable TestType is written with putParcelable; otherwise a Serializable one, such
        // as an enum, is written with putSerializable.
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
      return R.id.toTestResultFragment;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public int getTicketId() {
      return (int) arguments.get("ticketId");
    }

    @NonNull
    @SuppressWarnings({"unchecked", "GrazieInspection"})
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
      ToTestResultFragment that = (ToTestResultFragment) object;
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
      // Unlike TestPagerFragmentArgs, equality here also requires the same action id, which
      // getActionId always returns as the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, ticketId 5, testType hash h and action id a give ((31 + 5) * 31 + h) * 31 + a
      // = 34596 + 31h + a.
      result = 31 * result + getTicketId();
      result = 31 * result + (getTestType() != null ? getTestType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTestResultFragment(actionId=" + getActionId() + "){"
          + "ticketId=" + getTicketId()
          + ", testType=" + getTestType()
          + "}";
    }
  }
}
