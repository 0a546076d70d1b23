/*
 * Binds one row of the language_dialog_item layout: a LinearLayout root holding a check ImageView
 * and a language TextView. Each inflate call creates a new row tree and a new binding. bind can
 * also wrap a row view that already exists, but it throws NullPointerException naming the first
 * id, checkImageView before languageTextView, that it cannot find below the root.
 */
package com.melranix.pddresmi.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.settings.R;

public final class LanguageDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView languageTextView;

  private LanguageDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageView, @NonNull TextView languageTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.languageTextView = languageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row's root. The row is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.language_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left early and id keeps the failing value for the message
    // after it.
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      // Both children were found, and the root is cast to LinearLayout. A row layout with another
      // root type throws ClassCastException here.
      return new LanguageDialogItemBinding((LinearLayout) rootView, checkImageView,
          languageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
