/*
 * Binds the three child views of the question_number_item layout, a card, the layout inside it and
 * a number text view, to typed fields under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind either returns an instance with all three views set or throws for the
 * first missing one.
 */
package com.melranix.pddresmi.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.test.R;

public final class QuestionNumberItemBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same R.id.cardLayout and R.id.cardView constants are used for the answer item, but each
   * binding searches only its own root, so the shared IDs do not clash.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView questionNumber;

  /**
   * Private, so the three views are non-null in any instance built by bind.
   */
  private QuestionNumberItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull CardView cardView,
      @NonNull TextView questionNumber) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.questionNumber = questionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. When attachToParent is true it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.question_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionNumberItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // IDs are stored before each lookup, so a break always reports the ID that was just tried.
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

      id = R.id.questionNumber;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new QuestionNumberItemBinding((LinearLayout) rootView, cardLayout, cardView,
          questionNumber);
    }
    // For example, if cardLayout and cardView are found but questionNumber is not, the message
    // ends with the resource name of questionNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
