/*
 * Wraps the inflated payment dialog layout, whose root is a ScrollView, and exposes twenty-five of
 * its child views as final public fields so callers can use them without their own lookups.
 * Control runs from either inflate overload into bind, which resolves every child by resource ID
 * and builds the object through the private constructor. As a result, any instance holds a
 * complete set of non-null views. The children form a one-month group and a three-month group with
 * matching buy button, discount, strike price, price, label and value views, plus a title, five
 * description lines and a cancel text. A missing child makes bind throw instead of returning a
 * partial binding.
 */
package com.melranix.pddresmi.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.payment.R;

/**
 * The constructor is private, so instances come only from bind. The fields are final, so a binding
 * keeps pointing at the same view objects for its whole life.
 */
public final class DialogFragmentPaymentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot. The cast in bind requires the
   * layout's top element to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * The one-month fields from here down to oneMonthValueTextView mirror the three-month fields one
   * for one in name and view type.
   */
  @NonNull
  public final LinearLayout oneMonthBuyButtonCardLayout;

  @NonNull
  public final CardView oneMonthBuyButtonCardView;

  @NonNull
  public final TextView oneMonthBuyButtonTextView;

  @NonNull
  public final CardView oneMonthDiscountCardView;

  @NonNull
  public final TextView oneMonthDiscountTextView;

  @NonNull
  public final TextView oneMonthPriceStrikeTextView;

  @NonNull
  public final TextView oneMonthPriceTextView;

  @NonNull
  public final TextView oneMonthTextView;

  @NonNull
  public final TextView oneMonthValueTextView;

  /**
   * The title and these five description lines are plain TextViews bound the same way as the price
   * views, and each one must exist in the layout or bind fails.
   */
  @NonNull
  public final TextView paymentDescAutodromTextView;

  @NonNull
  public final TextView paymentDescExamTextView;

  @NonNull
  public final TextView paymentDescQuestionsTextView;

  @NonNull
  public final TextView paymentDescReviewsTextView;

  @NonNull
  public final TextView paymentDescTicketsTextView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final LinearLayout threeMonthBuyButtonCardLayout;

  @NonNull
  public final CardView threeMonthBuyButtonCardView;

  @NonNull
  public final TextView threeMonthBuyButtonTextView;

  @NonNull
  public final CardView threeMonthDiscountCardView;

  @NonNull
  public final TextView threeMonthDiscountTextView;

  @NonNull
  public final TextView threeMonthPriceStrikeTextView;

  @NonNull
  public final TextView threeMonthPriceTextView;

  @NonNull
  public final TextView threeMonthTextView;

  @NonNull
  public final TextView threeMonthValueTextView;

  /**
   * Stores views that bind has already resolved, without checking them again. The argument order
   * must match the call in bind exactly, because most parameters share a type and a swap would
   * still compile yet attach the wrong view to a field.
   */
  private DialogFragmentPaymentBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancelTextView, @NonNull LinearLayout oneMonthBuyButtonCardLayout,
      @NonNull CardView oneMonthBuyButtonCardView, @NonNull TextView oneMonthBuyButtonTextView,
      @NonNull CardView oneMonthDiscountCardView, @NonNull TextView oneMonthDiscountTextView,
      @NonNull TextView oneMonthPriceStrikeTextView, @NonNull TextView oneMonthPriceTextView,
      @NonNull TextView oneMonthTextView, @NonNull TextView oneMonthValueTextView,
      @NonNull TextView paymentDescAutodromTextView, @NonNull TextView paymentDescExamTextView,
      @NonNull TextView paymentDescQuestionsTextView, @NonNull TextView paymentDescReviewsTextView,
      @NonNull TextView paymentDescTicketsTextView, @NonNull TextView paymentTitleTextView,
      @NonNull LinearLayout threeMonthBuyButtonCardLayout,
      @NonNull CardView threeMonthBuyButtonCardView, @NonNull TextView threeMonthBuyButtonTextView,
      @NonNull CardView threeMonthDiscountCardView, @NonNull TextView threeMonthDiscountTextView,
      @NonNull TextView threeMonthPriceStrikeTextView, @NonNull TextView threeMonthPriceTextView,
      @NonNull TextView threeMonthTextView, @NonNull TextView threeMonthValueTextView) {
    // These are plain assignments with no null checks. The @NonNull promises rest on bind having
    // found every view first.
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.oneMonthBuyButtonCardLayout = oneMonthBuyButtonCardLayout;
    this.oneMonthBuyButtonCardView = oneMonthBuyButtonCardView;
    this.oneMonthBuyButtonTextView = oneMonthBuyButtonTextView;
    this.oneMonthDiscountCardView = oneMonthDiscountCardView;
    this.oneMonthDiscountTextView = oneMonthDiscountTextView;
    this.oneMonthPriceStrikeTextView = oneMonthPriceStrikeTextView;
    this.oneMonthPriceTextView = oneMonthPriceTextView;
    this.oneMonthTextView = oneMonthTextView;
    this.oneMonthValueTextView = oneMonthValueTextView;
    this.paymentDescAutodromTextView = paymentDescAutodromTextView;
    this.paymentDescExamTextView = paymentDescExamTextView;
    this.paymentDescQuestionsTextView = paymentDescQuestionsTextView;
    this.paymentDescReviewsTextView = paymentDescReviewsTextView;
    this.paymentDescTicketsTextView = paymentDescTicketsTextView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.threeMonthBuyButtonCardLayout = threeMonthBuyButtonCardLayout;
    this.threeMonthBuyButtonCardView = threeMonthBuyButtonCardView;
    this.threeMonthBuyButtonTextView = threeMonthBuyButtonTextView;
    this.threeMonthDiscountCardView = threeMonthDiscountCardView;
    this.threeMonthDiscountTextView = threeMonthDiscountTextView;
    this.threeMonthPriceStrikeTextView = threeMonthPriceStrikeTextView;
    this.threeMonthPriceTextView = threeMonthPriceTextView;
    this.threeMonthTextView = threeMonthTextView;
    this.threeMonthValueTextView = threeMonthValueTextView;
  }

  /**
   * Returns the root with its concrete ScrollView type, so callers need no cast to use ScrollView
   * methods on it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attachment, so the root gets no layout parameters from a
   * parent and the caller must place it in a window or container.
   */
  @NonNull
  public static DialogFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The parent may be null only when attachToParent
   * is false, because the attach branch calls parent.addView directly.
   */
  @NonNull
  public static DialogFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns this layout's own root rather than the
    // parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.dialog_fragment_payment, parent, false);
    // Attaching happens by hand after inflation so that bind always receives the ScrollView
    // itself, never the parent group.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout, not only one from inflate. rootView must be
   * a ScrollView, or the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static DialogFragmentPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below. Each step
    // assigns id before searching, so after a break id still holds the ID that was not found. For
    // example, if only threeMonthDiscountCardView is absent, the first nineteen lookups pass, id
    // is set to its ID, the search returns null, and the message names that ID.
    missingId: {
      id = R.id.cancelTextView;
      // The generic lookup takes its target type from the variable. A child whose ID matches but
      // whose class differs fails here with ClassCastException rather than reaching the
      // missing-view path.
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.oneMonthBuyButtonCardLayout;
      LinearLayout oneMonthBuyButtonCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthBuyButtonCardLayout == null) {
        break missingId;
      }

      id = R.id.oneMonthBuyButtonCardView;
      CardView oneMonthBuyButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthBuyButtonCardView == null) {
        break missingId;
      }

      id = R.id.oneMonthBuyButtonTextView;
      TextView oneMonthBuyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthBuyButtonTextView == null) {
        break missingId;
      }

      id = R.id.oneMonthDiscountCardView;
      CardView oneMonthDiscountCardView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthDiscountCardView == null) {
        break missingId;
      }

      id = R.id.oneMonthDiscountTextView;
      TextView oneMonthDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthDiscountTextView == null) {
        break missingId;
      }

      id = R.id.oneMonthPriceStrikeTextView;
      TextView oneMonthPriceStrikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthPriceStrikeTextView == null) {
        break missingId;
      }

      id = R.id.oneMonthPriceTextView;
      TextView oneMonthPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthPriceTextView == null) {
        break missingId;
      }

      id = R.id.oneMonthTextView;
      TextView oneMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthTextView == null) {
        break missingId;
      }

      id = R.id.oneMonthValueTextView;
      TextView oneMonthValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthValueTextView == null) {
        break missingId;
      }

      id = R.id.paymentDescAutodromTextView;
      TextView paymentDescAutodromTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescAutodromTextView == null) {
        break missingId;
      }

      id = R.id.paymentDescExamTextView;
      TextView paymentDescExamTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescExamTextView == null) {
        break missingId;
      }

      id = R.id.paymentDescQuestionsTextView;
      TextView paymentDescQuestionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescQuestionsTextView == null) {
        break missingId;
      }

      id = R.id.paymentDescReviewsTextView;
      TextView paymentDescReviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescReviewsTextView == null) {
        break missingId;
      }

      id = R.id.paymentDescTicketsTextView;
      TextView paymentDescTicketsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescTicketsTextView == null) {
        break missingId;
      }

      id = R.id.paymentTitleTextView;
      TextView paymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.threeMonthBuyButtonCardLayout;
      LinearLayout threeMonthBuyButtonCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthBuyButtonCardLayout == null) {
        break missingId;
      }

      id = R.id.threeMonthBuyButtonCardView;
      CardView threeMonthBuyButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthBuyButtonCardView == null) {
        break missingId;
      }

      id = R.id.threeMonthBuyButtonTextView;
      TextView threeMonthBuyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthBuyButtonTextView == null) {
        break missingId;
      }

      id = R.id.threeMonthDiscountCardView;
      CardView threeMonthDiscountCardView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthDiscountCardView == null) {
        break missingId;
      }

      id = R.id.threeMonthDiscountTextView;
      TextView threeMonthDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthDiscountTextView == null) {
        break missingId;
      }

      id = R.id.threeMonthPriceStrikeTextView;
      TextView threeMonthPriceStrikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthPriceStrikeTextView == null) {
        break missingId;
      }

      id = R.id.threeMonthPriceTextView;
      TextView threeMonthPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthPriceTextView == null) {
        break missingId;
      }

      id = R.id.threeMonthTextView;
      TextView threeMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthTextView == null) {
        break missingId;
      }

      id = R.id.threeMonthValueTextView;
      TextView threeMonthValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthValueTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view. The cast of rootView is the last
      // check before construction.
      return new DialogFragmentPaymentBinding((ScrollView) rootView, cancelTextView,
          oneMonthBuyButtonCardLayout, oneMonthBuyButtonCardView, oneMonthBuyButtonTextView,
          oneMonthDiscountCardView, oneMonthDiscountTextView, oneMonthPriceStrikeTextView,
          oneMonthPriceTextView, oneMonthTextView, oneMonthValueTextView,
          paymentDescAutodromTextView, paymentDescExamTextView, paymentDescQuestionsTextView,
          paymentDescReviewsTextView, paymentDescTicketsTextView, paymentTitleTextView,
          threeMonthBuyButtonCardLayout, threeMonthBuyButtonCardView, threeMonthBuyButtonTextView,
          threeMonthDiscountCardView, threeMonthDiscountTextView, threeMonthPriceStrikeTextView,
          threeMonthPriceTextView, threeMonthTextView, threeMonthValueTextView);
    }
    // Converts the numeric ID into its resource name for a readable message. getResourceName
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence as a NullPointerException whose message ends with the resource name. A
    // caller catching it can therefore see which view the given layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
