/*
 * Holds the one navigation argument of the payment dialog, a required non-null PaymentOpenedFrom,
 * in a private map keyed by the argument's name. Values enter through fromBundle,
 * fromSavedStateHandle or the Builder, each of which rejects a missing or null value with
 * IllegalArgumentException. Values leave through the getter, toBundle or toSavedStateHandle.
 * Equality and hashing depend only on that value, so two instances built from equal values compare
 * equal.
 */
package com.melranix.pddresmi.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melranix.pddresmi.core.PaymentOpenedFrom;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; after any public creation path it holds exactly the key
   * paymentOpenedFrom.
   */
  private final HashMap arguments = new HashMap();

  private PaymentDialogFragmentArgs() {
  }

  private PaymentDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PaymentDialogFragmentArgs fromBundle(Bundle bundle) {
    PaymentDialogFragmentArgs __result = new PaymentDialogFragmentArgs();
    // Sets this class's class loader on the bundle before reading, so a value stored as a custom
    // Parcelable or Serializable can be resolved when the bundle is unpacked.
    bundle.setClassLoader(PaymentDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("paymentOpenedFrom")) {
      PaymentOpenedFrom paymentOpenedFrom;
      // The check is on the declared type, not the stored value; a Java enum passes as
      // Serializable, and a type that is neither makes the method throw even though the key is
      // present.
      if (Parcelable.class.isAssignableFrom(PaymentOpenedFrom.class) || Serializable.class.isAssignableFrom(PaymentOpenedFrom.class)) {
        paymentOpenedFrom = (PaymentOpenedFrom) bundle.get("paymentOpenedFrom");
      } else {
        throw new UnsupportedOperationException(PaymentOpenedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected just like a missing key, though with
      // a different message.
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentOpenedFrom\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PaymentDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PaymentDialogFragmentArgs __result = new PaymentDialogFragmentArgs();
    // Unlike fromBundle there is no Parcelable or Serializable check here; a stored value of
    // another type fails the cast with ClassCastException.
    if (savedStateHandle.contains("paymentOpenedFrom")) {
      PaymentOpenedFrom paymentOpenedFrom;
      paymentOpenedFrom = (PaymentOpenedFrom) savedStateHandle.get("paymentOpenedFrom");
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentOpenedFrom\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public PaymentOpenedFrom getPaymentOpenedFrom() {
    return (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentOpenedFrom")) {
      PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
      // A null value takes the Parcelable branch, where casting null succeeds and null is stored;
      // the key is written only when present in the map, so an empty map gives an empty bundle.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("paymentOpenedFrom")) {
      PaymentOpenedFrom paymentOpenedFrom = (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
      if (Parcelable.class.isAssignableFrom(PaymentOpenedFrom.class) || paymentOpenedFrom == null) {
        // Mirrors toBundle but writes into a new SavedStateHandle, so reading it back with
        // fromSavedStateHandle gives an equal instance.
        __result.set("paymentOpenedFrom", (Parcelable) Parcelable.class.cast(paymentOpenedFrom));
      } else if (Serializable.class.isAssignableFrom(PaymentOpenedFrom.class)) {
        __result.set("paymentOpenedFrom", (Serializable) Serializable.class.cast(paymentOpenedFrom));
      } else {
        throw new UnsupportedOperationException(PaymentOpenedFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PaymentDialogFragmentArgs that = (PaymentDialogFragmentArgs) object;
    // Key presence is compared first so that an absent key and a key mapped to null are not
    // treated as equal, since the getter returns null for both.
    if (arguments.containsKey("paymentOpenedFrom") != that.arguments.containsKey("paymentOpenedFrom")) {
      return false;
    }
    if (getPaymentOpenedFrom() != null ? !getPaymentOpenedFrom().equals(that.getPaymentOpenedFrom()) : that.getPaymentOpenedFrom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in the value's hash, so a value hashing to 5 gives 31 * 1 + 5 = 36,
    // and a null value gives 31.
    result = 31 * result + (getPaymentOpenedFrom() != null ? getPaymentOpenedFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentDialogFragmentArgs{"
        + "paymentOpenedFrom=" + getPaymentOpenedFrom()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance so the builder can change them without altering
     * that instance; the values themselves are shared, not copied.
     */
    @SuppressWarnings("unchecked")
    public Builder(PaymentDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
    }

    public PaymentDialogFragmentArgs build() {
      // The private constructor copies the builder's entries, so later setter calls on the builder
      // do not change the built instance.
      PaymentDialogFragmentArgs result = new PaymentDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setPaymentOpenedFrom(PaymentOpenedFrom paymentOpenedFrom) {
      if (paymentOpenedFrom == null) {
        throw new IllegalArgumentException("Argument \"paymentOpenedFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentOpenedFrom", paymentOpenedFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PaymentOpenedFrom getPaymentOpenedFrom() {
      return (PaymentOpenedFrom) arguments.get("paymentOpenedFrom");
    }
  }
}
