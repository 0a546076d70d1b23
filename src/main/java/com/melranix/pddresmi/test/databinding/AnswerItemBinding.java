/*
 * Gives direct, typed access to the views of the answer_item layout so callers skip repeated
 * lookups. An instance comes only from bind, either on an existing view tree or through inflate,
 * which builds the tree from the layout and passes it to bind. Since bind either fills every field
 * or throws, an instance never holds a null view.
 */
package com.melranix.pddresmi.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.test.R;

public final class AnswerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerField;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CardView cardView;

  private AnswerItemBinding(@NonNull FrameLayout rootView, @NonNull TextView answerField,
      @NonNull LinearLayout cardLayout, @NonNull CardView cardView) {
    // The constructor is private, so each view stored here has already passed the null checks in
    // bind.
    this.rootView = rootView;
    this.answerField = answerField;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the returned view is the layout root rather than the
    // parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.answerField;
      TextView answerField = ViewBindings.findChildViewById(rootView, id);
      if (answerField == null) {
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

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AnswerItemBinding((FrameLayout) rootView, answerField, cardLayout, cardView);
    }
    // id still holds the ID of the failed lookup. For example, if answerField is found but
    // cardLayout is not, the message ends with the resource name of cardLayout in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
