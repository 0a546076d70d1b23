/*
 * Binds the language_dialog layout, a CardView root with a RecyclerView list and a title TextView,
 * so dialog code can fill both through fields instead of id lookups. inflate builds the tree and
 * hands it to bind. bind returns a binding only when both children exist, and otherwise throws
 * NullPointerException naming the missing id.
 */
package com.melranix.pddresmi.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.settings.R;

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView languagesListView;

  @NonNull
  public final TextView titleTextView;

  private LanguageDialogBinding(@NonNull CardView rootView,
      @NonNull RecyclerView languagesListView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.languagesListView = languagesListView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but adds the view only when asked.
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked first, so if both views are missing the error names languagesListView.
    missingId: {
      id = R.id.languagesListView;
      RecyclerView languagesListView = ViewBindings.findChildViewById(rootView, id);
      if (languagesListView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with another root type fails here with
      // ClassCastException.
      return new LanguageDialogBinding((CardView) rootView, languagesListView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
