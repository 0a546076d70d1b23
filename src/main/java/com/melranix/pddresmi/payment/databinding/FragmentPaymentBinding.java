/*
 * Binds the payment screen layout, whose root is a LinearLayout, to sixteen child views. They
 * include a toolbar, a code entry field with its label, an image view under the activation button
 * ID, a progress bar, info and description texts, and two card groups each built from a card, an
 * inner layout and text. Both inflate overloads end in bind, which resolves every child by ID in
 * declaration order. It constructs the binding only when all are present, so a built instance
 * never has a null field, and it reports the first ID not found through a NullPointerException
 * carrying its resource name.
 */
package com.melranix.pddresmi.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.payment.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as an ImageView, not a Button. The layout element for this ID must be an ImageView or
   * a subclass, and click handling attaches to it as to any view.
   */
  @NonNull
  public final ImageView activationButton;

  @NonNull
  public final LinearLayout activationLayout;

  /**
   * The only editable view in this binding. Its text read through getText reflects user input at
   * the moment of the call, not at bind time.
   */
  @NonNull
  public final EditText codeField;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout kaspiCardLayout;

  @NonNull
  public final CardView kaspiCardView;

  @NonNull
  public final TextView kaspiTextView;

  @NonNull
  public final TextView paymentDescTextView;

  @NonNull
  public final TextView paymentTextView;

  /**
   * Bound like the others, so it must exist in the layout even while hidden; visibility does not
   * affect the lookup.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout whatsappCardLayout;

  @NonNull
  public final CardView whatsappCardView;

  @NonNull
  public final TextView whatsappTextView;

  @NonNull
  public final TextView whatsappTitleTextView;

  /**
   * Takes views already found, in the exact order bind passes them. Several neighbours share a
   * type, so a swapped argument would compile and silently attach the wrong view.
   */
  private FragmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activationButton, @NonNull LinearLayout activationLayout,
      @NonNull EditText codeField, @NonNull TextView codeTextView,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout kaspiCardLayout,
      @NonNull CardView kaspiCardView, @NonNull TextView kaspiTextView,
      @NonNull TextView paymentDescTextView, @NonNull TextView paymentTextView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull LinearLayout whatsappCardLayout, @NonNull CardView whatsappCardView,
      @NonNull TextView whatsappTextView, @NonNull TextView whatsappTitleTextView) {
    this.rootView = rootView;
    this.activationButton = activationButton;
    this.activationLayout = activationLayout;
    this.codeField = codeField;
    this.codeTextView = codeTextView;
    this.infoLayout = infoLayout;
    this.kaspiCardLayout = kaspiCardLayout;
    this.kaspiCardView = kaspiCardView;
    this.kaspiTextView = kaspiTextView;
    this.paymentDescTextView = paymentDescTextView;
    this.paymentTextView = paymentTextView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.whatsappCardLayout = whatsappCardLayout;
    this.whatsappCardView = whatsappCardView;
    this.whatsappTextView = whatsappTextView;
    this.whatsappTitleTextView = whatsappTitleTextView;
  }

  /**
   * Returns the root with its concrete LinearLayout type. This is the view to hand to a container,
   * rather than any of the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's own root. The parent, if
    // non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. The root must be a LinearLayout, which is
   * checked only after all sixteen lookups succeed.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup so the error path below knows which one failed. For
    // instance, with codeField absent the first two lookups succeed, id holds the codeField ID,
    // and the thrown message names it.
    missingId: {
      id = R.id.activationButton;
      ImageView activationButton = ViewBindings.findChildViewById(rootView, id);
      if (activationButton == null) {
        break missingId;
      }

      id = R.id.activationLayout;
      LinearLayout activationLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationLayout == null) {
        break missingId;
      }

      id = R.id.codeField;
      // The assignment target fixes the expected class. If the view under this ID is not an
      // EditText, a ClassCastException is thrown here instead of the missing-view error.
      EditText codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.kaspiCardLayout;
      LinearLayout kaspiCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (kaspiCardLayout == null) {
        break missingId;
      }

      id = R.id.kaspiCardView;
      CardView kaspiCardView = ViewBindings.findChildViewById(rootView, id);
      if (kaspiCardView == null) {
        break missingId;
      }

      id = R.id.kaspiTextView;
      TextView kaspiTextView = ViewBindings.findChildViewById(rootView, id);
      if (kaspiTextView == null) {
        break missingId;
      }

      id = R.id.paymentDescTextView;
      TextView paymentDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescTextView == null) {
        break missingId;
      }

      id = R.id.paymentTextView;
      TextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The lookup is scoped to this rootView, so an ID constant shared with other layouts still
      // resolves only within this tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.whatsappCardLayout;
      LinearLayout whatsappCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCardLayout == null) {
        break missingId;
      }

      id = R.id.whatsappCardView;
      CardView whatsappCardView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCardView == null) {
        break missingId;
      }

      id = R.id.whatsappTextView;
      TextView whatsappTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTextView == null) {
        break missingId;
      }

      id = R.id.whatsappTitleTextView;
      TextView whatsappTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappTitleTextView == null) {
        break missingId;
      }

      // Reached only with all sixteen views found. The cast here throws ClassCastException if
      // rootView is some other type.
      return new FragmentPaymentBinding((LinearLayout) rootView, activationButton, activationLayout,
          codeField, codeTextView, infoLayout, kaspiCardLayout, kaspiCardView, kaspiTextView,
          paymentDescTextView, paymentTextView, progressBar, toolbar, whatsappCardLayout,
          whatsappCardView, whatsappTextView, whatsappTitleTextView);
    }
    // Turns the failing ID into its full resource name for the message. An ID unknown to these
    // resources would make this call itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
