/*
 * Binds the seven child views of the fragment_test_result layout, a Lottie animation view, two
 * card-and-text pairs and two result text fields, to typed fields under a FrameLayout root.
 * inflate builds the tree from the layout and hands it to bind, which looks each ID up in a fixed
 * order. bind either returns an instance with every field set or throws for the first missing ID.
 */
package com.melranix.pddresmi.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melranix.pddresmi.test.R;

public final class FragmentTestResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The type comes from the Lottie library, so the layout must declare a LottieAnimationView under
   * this ID. This class only holds it and starts no animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView goToTicketsButtonCardView;

  @NonNull
  public final TextView goToTicketsButtonTextView;

  /**
   * The card and its text are bound as two separate fields, so a click listener or text change
   * must be applied to whichever of the two the caller needs.
   */
  @NonNull
  public final CardView lookResultButtonCardView;

  @NonNull
  public final TextView lookResultButtonTextView;

  @NonNull
  public final TextView testResultField;

  @NonNull
  public final TextView testResultTitle;

  /**
   * Private, reached only from bind, so each of the seven views is non-null in any instance.
   */
  private FragmentTestResultBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView goToTicketsButtonCardView,
      @NonNull TextView goToTicketsButtonTextView, @NonNull CardView lookResultButtonCardView,
      @NonNull TextView lookResultButtonTextView, @NonNull TextView testResultField,
      @NonNull TextView testResultTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.goToTicketsButtonCardView = goToTicketsButtonCardView;
    this.goToTicketsButtonTextView = goToTicketsButtonTextView;
    this.lookResultButtonCardView = lookResultButtonCardView;
    this.lookResultButtonTextView = lookResultButtonTextView;
    this.testResultField = testResultField;
    this.testResultTitle = testResultTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, typed as FrameLayout to match the layout's root.
    return rootView;
  }

  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching so that it, and not the parent, is what bind receives.
    // The parent still shapes the root's layout parameters, and attachToParent true needs it
    // non-null.
    View root = inflater.inflate(R.layout.fragment_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checking stops at the first null, so with several views missing only the earliest in this
      // order is reported.
      id = R.id.animationView;
      // If the view under this ID is not a LottieAnimationView, the assignment throws
      // ClassCastException rather than reaching the null check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.goToTicketsButtonCardView;
      CardView goToTicketsButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (goToTicketsButtonCardView == null) {
        break missingId;
      }

      id = R.id.goToTicketsButtonTextView;
      TextView goToTicketsButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (goToTicketsButtonTextView == null) {
        break missingId;
      }

      id = R.id.lookResultButtonCardView;
      CardView lookResultButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (lookResultButtonCardView == null) {
        break missingId;
      }

      id = R.id.lookResultButtonTextView;
      TextView lookResultButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (lookResultButtonTextView == null) {
        break missingId;
      }

      id = R.id.testResultField;
      TextView testResultField = ViewBindings.findChildViewById(rootView, id);
      if (testResultField == null) {
        break missingId;
      }

      id = R.id.testResultTitle;
      TextView testResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (testResultTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentTestResultBinding((FrameLayout) rootView, animationView,
          goToTicketsButtonCardView, goToTicketsButtonTextView, lookResultButtonCardView,
          lookResultButtonTextView, testResultField, testResultTitle);
    }
    // id still holds the ID of the failed lookup and is turned into its package:id/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
