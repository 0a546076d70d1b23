/*
 * Inflates one row of the useful list and binds its LinearLayout root to five child views: two
 * ImageViews, a FrameLayout and two TextViews. inflate creates the view tree and passes it to
 * bind, which resolves each child by id in field order and throws on the first one that is
 * missing. Because only bind calls the private constructor, a returned binding always has every
 * field set.
 */
package com.melranix.pddresmi.useful.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.useful.R;

public final class UsefulItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout selectableLayout;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Called only from bind after all five lookups succeed.
   */
  private UsefulItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull ImageView imageView, @NonNull FrameLayout selectableLayout,
      @NonNull TextView textTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.imageView = imageView;
    this.selectableLayout = selectableLayout;
    this.textTV = textTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsefulItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsefulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so it only derives layout params from parent; the explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.useful_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsefulItemBinding bind(@NonNull View rootView) {
    // id always names the most recent lookup. If only titleTV is absent, the first four lookups
    // succeed, id ends as R.id.titleTV, and the exception names titleTV.
    int id;
    missingId: {
      id = R.id.arrowView;
      // A null result means no descendant of rootView has this id. A view of the wrong class with
      // this id fails at this assignment with ClassCastException.
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectableLayout;
      FrameLayout selectableLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectableLayout == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the row layout's root is not a LinearLayout.
      return new UsefulItemBinding((LinearLayout) rootView, arrowView, imageView, selectableLayout,
          textTV, titleTV);
    }
    // getResourceName gives the id's package:type/entry name and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
