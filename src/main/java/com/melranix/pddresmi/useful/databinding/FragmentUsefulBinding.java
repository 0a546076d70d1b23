/*
 * Inflates the useful screen layout and binds its LinearLayout root to the TextView emptyField, a
 * Toolbar and a RecyclerView. Both inflate overloads end in bind, which finds the views by id in
 * the order emptyField, toolbar, usefulListView and stops at the first one that is missing.
 * Callers therefore get either a binding with all three views non-null or a NullPointerException
 * naming the absent id.
 */
package com.melranix.pddresmi.useful.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.useful.R;

public final class FragmentUsefulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView usefulListView;

  private FragmentUsefulBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyField,
      @NonNull Toolbar toolbar, @NonNull RecyclerView usefulListView) {
    this.rootView = rootView;
    this.emptyField = emptyField;
    this.toolbar = toolbar;
    this.usefulListView = usefulListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsefulBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below instead of by the inflater; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_useful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsefulBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the failure message can name it. If toolbar is missing,
    // emptyField is found, id becomes R.id.toolbar, the block exits, and usefulListView is never
    // searched.
    int id;
    missingId: {
      id = R.id.emptyField;
      TextView emptyField = ViewBindings.findChildViewById(rootView, id);
      if (emptyField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usefulListView;
      RecyclerView usefulListView = ViewBindings.findChildViewById(rootView, id);
      if (usefulListView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentUsefulBinding((LinearLayout) rootView, emptyField, toolbar, usefulListView);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
