/*
 * Binds the settings_item layout, a LinearLayout root with six typed children: an arrow ImageView,
 * an inner cardLayout, a CardView, an icon ImageView, a Switch and a title TextView. inflate
 * builds the tree and passes it to bind, which looks up each child by id in that order. bind
 * returns a binding only when all six exist, and otherwise throws NullPointerException naming the
 * first missing id. Every field is public and final, so callers read views straight from the
 * binding.
 */
package com.melranix.pddresmi.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.settings.R;

public final class SettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * The type is android.widget.Switch. The view under switcherView must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switcherView;

  @NonNull
  public final TextView titleField;

  private SettingsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull LinearLayout cardLayout, @NonNull CardView cardView, @NonNull ImageView imageView,
      @NonNull Switch switcherView, @NonNull TextView titleField) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.switcherView = switcherView;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent lets the row's root take layout params that fit the parent. It is
    // added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw. id keeps the value that failed, so
    // only the first missing child is named.
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.switcherView;
      Switch switcherView = ViewBindings.findChildViewById(rootView, id);
      if (switcherView == null) {
        break missingId;
      }

      id = R.id.titleField;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // Reached after all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new SettingsItemBinding((LinearLayout) rootView, arrowView, cardLayout, cardView,
          imageView, switcherView, titleField);
    }
    // Converts the failing numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
