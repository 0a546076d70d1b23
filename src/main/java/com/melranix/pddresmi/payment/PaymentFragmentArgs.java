/*
 * Carries the two required values of the payment screen, an access type and the place it was
 * opened from, in a map keyed by their names. Instances come from fromBundle or
 * fromSavedStateHandle, which reject a missing or null value, or from Builder, whose constructor
 * and setters reject null. toBundle and toSavedStateHandle write the same keys back, so what one
 * writes the matching from method can read again. equals, hashCode and toString all read the
 * values through the two getters.
 */
package com.melranix.pddresmi.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melranix.pddresmi.core.PaymentAccessType;
import com.melranix.pddresmi.core.PaymentOpenedFrom;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentFragmentArgs implements NavArgs {
  /**
   * Untyped map holding both values under the keys "paymentAccessType" and "paymentOpenedFrom";
   * every reader casts entries back to their types on the way out.
   */
  private final HashMap arguments = new HashMap();

  private PaymentFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder that keeps changing
   * after build does not alter an instance it already built.
   */
  private PaymentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads paymentAccessType first, then paymentOpenedFrom; a missing key or a null value throws
   * IllegalArgumentException at the first failing key, so the second key is never examined when
   * the first one fails.
   */
  @SuppressWarnings("unchecked")
  public static PaymentFragmentArgs fromBundle(Bundle bundle) {
    PaymentFragmentArgs __result = new PaymentFragmentArgs();
    // The bundle needs this class's loader to rebuild the custom value types it holds when it
    // unpacks its stored data.
    bundle.setClassLoader(PaymentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentAccessType")) {
      // Throws UnsupportedOperationException when the type can be stored in a Bundle neither as
      // Parcelable nor as Serializable.
      if (!Parcelable.class.isAssignableFrom(PaymentAccessType.class) && !Serializable.class.isAssignableFrom(PaymentAccessType.class)) {
        throw new UnsupportedOperationException(PaymentAccessType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if the key holds a value of some other type.
      PaymentAccessType paymentAccessType = (PaymentAccessType) bundle.get("paymentAccessType");
      if (paymentAccessType == null) {
        throw new IllegalArgumentException("Argument \"paymentAccessType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentAccessType", paymentAccessType);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentAccessType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paymentOpenedFrom")) {
      if (!Parcelable.class.isAssignableFrom(PaymentOpenedFrom.class) && !Serializable.class.isAssignableFrom(PaymentOpenedFrom.class)) {
        throw new UnsupportedOperationException(PaymentOpenedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) bundle.get("paymentOpenedFrom");
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentOpenedFrom\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same key order and null checks as fromBundle, but without the Parcelable or Serializable
   * check; the generic get result is assigned straight to the typed variable, so a stored value of
   * another type fails with ClassCastException there.
   */
  @SuppressWarnings("unchecked")
  public static PaymentFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PaymentFragmentArgs __result = new PaymentFragmentArgs();
    if (savedStateHandle.contains("paymentAccessType")) {
      PaymentAccessType paymentAccessType = savedStateHandle.get("paymentAccessType");
      if (paymentAccessType == null) {
        throw new IllegalArgumentException("Argument \"paymentAccessType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentAccessType", paymentAccessType);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentAccessType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("paymentOpenedFrom")) {
      PaymentOpenedFrom paymentOpenedFrom = savedStateHandle.get("paymentOpenedFrom");
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentOpenedFrom\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only when the key is absent, which none of the factories or Builder constructors
   * in this class produce, since each either stores both values or throws.
   */
  @SuppressWarnings("unchecked")
  public PaymentAccessType getPaymentAccessType() {
    return (PaymentAccessType) arguments.get("paymentAccessType");
  }

  @SuppressWarnings("unchecked")
  public PaymentOpenedFrom getPaymentOpenedFrom() {
    return (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
  }

  /**
   * Writes each key that is present. Parcelable types go through putParcelable, other Serializable
   * types through putSerializable, and a null value is sent to putParcelable, where casting null
   * succeeds. For example, if PaymentAccessType is Serializable but not Parcelable, a non-null
   * value takes the putSerializable branch.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentAccessType")) {
      PaymentAccessType paymentAccessType = (PaymentAccessType) arguments.get("paymentAccessType");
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

  /**
   * Mirrors toBundle key by key but stores into a new SavedStateHandle with set, in the form
   * fromSavedStateHandle reads back.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("paymentAccessType")) {
      PaymentAccessType paymentAccessType = (PaymentAccessType) arguments.get("paymentAccessType");
      if (Parcelable.class.isAssignableFrom(PaymentAccessType.class) || paymentAccessType == null) {
        __result.set("paymentAccessType", (Parcelable) Parcelable.class.cast(paymentAccessType));
      } else if (Serializable.class.isAssignableFrom(PaymentAccessType.class)) {
        __result.set("paymentAccessType", (Serializable) Serializable.class.cast(paymentAccessType));
      } else {
        throw new UnsupportedOperationException(PaymentAccessType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("paymentOpenedFrom")) {
      PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
      if (Parcelable.class.isAssignableFrom(PaymentOpenedFrom.class) || paymentOpenedFrom == null) {
        __result.set("paymentOpenedFrom", (Parcelable) Parcelable.class.cast(paymentOpenedFrom));
      } else if (Serializable.class.isAssignableFrom(PaymentOpenedFrom.class)) {
        __result.set("paymentOpenedFrom", (Serializable) Serializable.class.cast(paymentOpenedFrom));
      } else {
        throw new UnsupportedOperationException(PaymentOpenedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two instances match when they hold the same keys and equal values for each key; checking key
   * presence as well as the value keeps an absent key from matching a key stored with null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentFragmentArgs that = (PaymentFragmentArgs) object;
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
    return true;
  }

  /**
   * Combines the two values with the multiplier 31, counting null as 0; with both values null the
   * result is 31 * (31 * 1 + 0) + 0 = 961. Equal instances give equal codes because equals
   * compares the same two values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPaymentAccessType() != null ? getPaymentAccessType().hashCode() : 0);
    result = 31 * result + (getPaymentOpenedFrom() != null ? getPaymentOpenedFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentFragmentArgs{"
        + "paymentAccessType=" + getPaymentAccessType()
        + ", paymentOpenedFrom=" + getPaymentOpenedFrom()
        + "}";
  }

  /**
   * Mutable assembler for PaymentFragmentArgs, with its own map that build copies.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Stores paymentAccessType before checking paymentOpenedFrom, but a null in either throws from
     * the constructor, so no half-filled Builder is ever returned.
     */
    @SuppressWarnings("unchecked")
    public Builder(PaymentAccessType paymentAccessType, PaymentOpenedFrom paymentOpenedFrom) {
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
     * Starts from a copy of an existing instance's values, so single fields can be replaced with
     * the setters without changing the original.
     */
    public Builder(PaymentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call yields a new instance holding a snapshot of the current values, so one Builder can
     * produce several differing instances.
     */
    @SuppressWarnings("unchecked")
    public PaymentFragmentArgs build() {
      PaymentFragmentArgs result = new PaymentFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null like the constructor and returns this so that calls can be chained.
     */
    @SuppressWarnings("unchecked")
    public Builder setPaymentAccessType(PaymentAccessType paymentAccessType) {
      if (paymentAccessType == null) {
        throw new IllegalArgumentException("Argument \"paymentAccessType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentAccessType", paymentAccessType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setPaymentOpenedFrom(PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PaymentAccessType getPaymentAccessType() {
      return (PaymentAccessType) arguments.get("paymentAccessType");
    }

    @SuppressWarnings("unchecked")
    public PaymentOpenedFrom getPaymentOpenedFrom() {
      return (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
    }
  }
}
