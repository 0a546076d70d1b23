/*
 * Holds the two navigation arguments of the test result screen, a ticket id and a TestType, in a
 * private map keyed by their Bundle key strings. fromBundle and fromSavedStateHandle read and
 * validate both keys, and reject a missing key or a null test type with IllegalArgumentException.
 * toBundle and toSavedStateHandle write the values back under the same keys, so the pair
 * round-trips. The Builder starts from an existing instance or from both values and lets either
 * value be replaced. It hands its map to the private constructor, which copies it, so later
 * builder changes do not reach an instance already built.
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

public class TestResultFragmentArgs implements NavArgs {
  /**
   * Keys are the literal strings "ticketId" and "testType", and every reader and writer in this
   * class uses the same spelling. A mismatch shows up only at run time, as a missing-argument
   * exception.
   */
  private final HashMap arguments = new HashMap();

  private TestResultFragmentArgs() {
  }

  /**
   * Copies the entries with putAll instead of keeping the caller's map, so a Builder can go on
   * changing its own map after build().
   */
  private TestResultFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestResultFragmentArgs __result = new TestResultFragmentArgs();
    // Setting the class loader to the one that loaded this class lets the Bundle unmarshal
    // app-defined Parcelable or Serializable values such as the test type. Without it the default
    // loader may fail to find the class.
    bundle.setClassLoader(TestResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ticketId")) {
      int ticketId;
      ticketId = bundle.getInt("ticketId");
      __result.arguments.put("ticketId", ticketId);
    } else {
      throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("testType")) {
      TestType testType;
      // The check runs on the class, not on the value. An enum passes it because java.lang.Enum
      // implements Serializable. A type that passes neither check fails here on every call, even
      // when a valid value is present.
      if (Parcelable.class.isAssignableFrom(TestType.class) || Serializable.class.isAssignableFrom(TestType.class)) {
        testType = (TestType) bundle.get("testType");
      } else {
        throw new UnsupportedOperationException(TestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
  public static TestResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TestResultFragmentArgs __result = new TestResultFragmentArgs();
    // No class loader or Parcelable check is done here, because SavedStateHandle hands back the
    // stored object directly. Only presence and non-null are checked.
    if (savedStateHandle.contains("ticketId")) {
      int ticketId;
      ticketId = savedStateHandle.get("ticketId");
      __result.arguments.put("ticketId", ticketId);
    } else {
      throw new IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("testType")) {
      TestType testType;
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

  public int getTicketId() {
    return (int) arguments.get("ticketId");
  }

  @NonNull
  public TestType getTestType() {
    return (TestType) arguments.get("testType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present. A Parcelable test type goes through putParcelable and
    // a Serializable one, an enum included, through putSerializable, so the plain get in
    // fromBundle reads it back either way.
    if (arguments.containsKey("ticketId")) {
      int ticketId = (int) arguments.get("ticketId");
      __result.putInt("ticketId", ticketId);
    }
    if (arguments.containsKey("testType")) {
      TestType testType = (TestType) arguments.get("testType");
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

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle but stores into a new SavedStateHandle, so the result can be passed to
    // fromSavedStateHandle to rebuild an equal instance.
    if (arguments.containsKey("ticketId")) {
      int ticketId = (int) arguments.get("ticketId");
      __result.set("ticketId", ticketId);
    }
    if (arguments.containsKey("testType")) {
      TestType testType = (TestType) arguments.get("testType");
      if (Parcelable.class.isAssignableFrom(TestType.class) || testType == null) {
        __result.set("testType", (Parcelable) Parcelable.class.cast(testType));
      } else if (Serializable.class.isAssignableFrom(TestType.class)) {
        __result.set("testType", (Serializable) Serializable.class.cast(testType));
      } else {
        throw new UnsupportedOperationException(TestType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TestResultFragmentArgs that = (TestResultFragmentArgs) object;
    // Compares key presence before values, so two instances differ when only one of them holds a
    // key. Then the ticket id is compared by value and the test type with equals.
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
    // Combines the values with a multiplier of 31. For ticket id 5 and a test type hashing to h,
    // the result is 31 × (31 × 1 + 5) + h = 1116 + h, so equal instances hash equally.
    result = 31 * result + getTicketId();
    result = 31 * result + (getTestType() != null ? getTestType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TestResultFragmentArgs{"
        + "ticketId=" + getTicketId()
        + ", testType=" + getTestType()
        + "}";
  }

  public static final class Builder {
    /**
     * Separate from any built instance's map, because build() passes it to the private
     * constructor, which copies it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values, so a caller can change one argument and build a
     * new instance while the original stays as it was.
     */
    public Builder(@NonNull TestResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both arguments are required up front, so a Builder made this way yields an instance that
     * toBundle writes in full.
     */
    public Builder(int ticketId, @NonNull TestType testType) {
      this.arguments.put("ticketId", ticketId);
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
    }

    @NonNull
    public TestResultFragmentArgs build() {
      TestResultFragmentArgs result = new TestResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTicketId(int ticketId) {
      this.arguments.put("ticketId", ticketId);
      return this;
    }

    @NonNull
    public Builder setTestType(@NonNull TestType testType) {
      if (testType == null) {
        throw new IllegalArgumentException("Argument \"testType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testType", testType);
      return this;
    }

    public int getTicketId() {
      return (int) arguments.get("ticketId");
    }

    @NonNull
    public TestType getTestType() {
      return (TestType) arguments.get("testType");
    }
  }
}
