/*
 * Holds the two navigation arguments of the test pager screen, an int ticketId and a non-null
 * TestType, in a raw HashMap keyed by their names. Instances come from fromBundle,
 * fromSavedStateHandle or the nested Builder. Each of these fails fast when either key is missing
 * or testType is null, so a built object always holds both keys. toBundle and toSavedStateHandle
 * write the same keys back, and equals, hashCode and toString read through the getters.
 */
package com.melranix.pddresmi.test;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melranix.pddresmi.core.TestType;

import java.io.Serializable;
import java.util.HashMap;

public class TestPagerFragmentArgs implements NavArgs {
  /**
   * Values are boxed, so ticketId is stored as an Integer and unboxed by the int getters.
   */
  private final HashMap arguments = new HashMap();

  private TestPagerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TestPagerFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later builder changes do not
    // alter an instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestPagerFragmentArgs __result = new TestPagerFragmentArgs();
    // Sets the class loader so a Parcelable or Serializable TestType can be read out of the
    // bundle.
    bundle.setClassLoader(TestPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ticketId")) {
      int ticketId;
      // Uses getInt, so a stored value that is not an int reads as 0 instead of failing.
      ticketId = bundle.getInt("ticketId");
      __result.arguments.put("ticketId", ticketId);
    } else {
      throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("testType")) {
      TestType testType;
      // The check depends only on the TestType class, so it gives the same answer on every call;
      // an enum passes because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(TestType.class) || Serializable.class.isAssignableFrom(TestType.class)) {
        testType = (TestType) bundle.get("testType");
      } else {
        throw new UnsupportedOperationException(TestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key.
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("testType", testType);
    } else {
      throw new IllegalArgumentException("Required argument \"testType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestPagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TestPagerFragmentArgs __result = new TestPagerFragmentArgs();
    if (savedStateHandle.contains("ticketId")) {
      int ticketId;
      // Unboxes the stored Integer, so a null value here throws NullPointerException and a value
      // of another type throws ClassCastException.
      ticketId = savedStateHandle.get("ticketId");
      __result.arguments.put("ticketId", ticketId);
    } else {
      throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("testType")) {
      TestType testType;
      // No Parcelable or Serializable check is made on this path; a value of the wrong type fails
      // with ClassCastException.
      testType = savedStateHandle.get("testType");
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("testType", testType);
    } else {
      throw new IllegalArgumentException("Required argument \"testType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public int getTicketId() {
    // Throws NullPointerException if the key is absent, which the factory methods and the Builder
    // never allow.
    return (int) arguments.get("ticketId");
  }

  @NonNull
  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public TestType getTestType() {
    return (TestType) arguments.get("testType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("ticketId")) {
      int ticketId = (int) arguments.get("ticketId");
      __outBundle.putInt("ticketId", ticketId);
    }
    if (arguments.containsKey("testType")) {
      TestType testType = (TestType) arguments.get("testType");
      // A Parcelable TestType goes through putParcelable; an enum that is not Parcelable takes the
      // putSerializable branch.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("ticketId")) {
      int ticketId = (int) arguments.get("ticketId");
      // Values are set as plain objects, unlike toBundle, which needs a typed put call for each.
      __outSavedStateHandle.set("ticketId", ticketId);
    }
    if (arguments.containsKey("testType")) {
      TestType testType = (TestType) arguments.get("testType");
      if (Parcelable.class.isAssignableFrom(TestType.class) || testType == null) {
        __outSavedStateHandle.set("testType", Parcelable.class.cast(testType));
      } else if (Serializable.class.isAssignableFrom(TestType.class)) {
        __outSavedStateHandle.set("testType", Serializable.class.cast(testType));
      } else {
        throw new UnsupportedOperationException(TestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TestPagerFragmentArgs that = (TestPagerFragmentArgs) object;
    // Two instances are equal only when the same keys are present and both ticketId and testType
    // match, with testType compared by equals.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, ticketId 5 with a testType hash of h gives (31 * 1 + 5) * 31 + h = 1116 + h.
    result = 31 * result + getTicketId();
    result = 31 * result + (getTestType() != null ? getTestType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TestPagerFragmentArgs{"
        + "ticketId=" + getTicketId()
        + ", testType=" + getTestType()
        + "}";
  }

  /**
   * Builds args in code. The first constructor requires both values, and the second copies every
   * entry of an existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int ticketId, @NonNull TestType testType) {
      this.arguments.put("ticketId", ticketId);
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TestPagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TestPagerFragmentArgs build() {
      TestPagerFragmentArgs result = new TestPagerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTicketId(int ticketId) {
      this.arguments.put("ticketId", ticketId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTestType(@NonNull TestType testType) {
      // Null is rejected here as in the constructor, so a built instance never carries a null
      // testType.
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
      return this;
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
  }
}
