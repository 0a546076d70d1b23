/*
 * Binds the activated-screen layout, whose root is a LinearLayout, to four typed fields: a
 * toolbar, a Lottie animation view and two text views. Either inflate overload ends in bind, which
 * looks up each child by ID in a fixed order. It builds the object only when all four are found,
 * and otherwise throws naming the first absent ID.
 */
package com.melranix.pddresmi.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melranix.pddresmi.payment.R;

public final class FragmentActivatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessTimeTextView;

  /**
   * Typed as the Lottie library's view, so the layout must use that class or a subclass for this
   * ID, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView activatedAnimationView;

  @NonNull
  public final TextView activatedTextView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentActivatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessTimeTextView, @NonNull LottieAnimationView activatedAnimationView,
      @NonNull TextView activatedTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accessTimeTextView = accessTimeTextView;
    this.activatedAnimationView = activatedAnimationView;
    this.activatedTextView = activatedTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always this layout's LinearLayout. A
    // non-null parent only supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_activated, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivatedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so after a break id names the missing view. If only the toolbar
    // is absent, the three earlier lookups pass and the message names the toolbar ID.
    missingId: {
      id = R.id.accessTimeTextView;
      TextView accessTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessTimeTextView == null) {
        break missingId;
      }

      id = R.id.activatedAnimationView;
      LottieAnimationView activatedAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (activatedAnimationView == null) {
        break missingId;
      }

      id = R.id.activatedTextView;
      TextView activatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (activatedTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout and is checked only after all four
      // lookups pass.
      return new FragmentActivatedBinding((LinearLayout) rootView, accessTimeTextView,
          activatedAnimationView, activatedTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
