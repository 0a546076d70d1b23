/*
 * Binds the thirteen child views of the fragment_test layout, from text fields and cards to a
 * RecyclerView, an image with a progress bar, a scroll container and a media3 PlayerView, to typed
 * public fields under a FrameLayout root. inflate builds the tree and hands it to bind. bind
 * checks each ID in a fixed order and either returns a fully filled instance or throws for the
 * first ID it cannot find. The class only holds references and sets no listeners, adapters or
 * player, so that setup must happen on the returned fields.
 */
package com.melranix.pddresmi.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.test.R;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which keeps the FrameLayout type of the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView answerDescCardView;

  @NonNull
  public final TextView answerDescTextView;

  /**
   * Only the reference is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView emptyTextField;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView questionField;

  @NonNull
  public final TextView questionIdTextView;

  @NonNull
  public final ImageView repeatButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The field type is the androidx.media3.ui PlayerView, so the layout must declare that class
   * under this ID.
   */
  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final TextView watermarkTextView;

  /**
   * Private, reached only from bind, so all thirteen views are non-null once an instance exists.
   */
  private FragmentTestBinding(@NonNull FrameLayout rootView,
      @NonNull CardView answerDescCardView, @NonNull TextView answerDescTextView,
      @NonNull RecyclerView answersList, @NonNull CardView cardView,
      @NonNull TextView emptyTextField, @NonNull ProgressBar imageProgressBar,
      @NonNull ImageView imageView, @NonNull TextView questionField,
      @NonNull TextView questionIdTextView, @NonNull ImageView repeatButton,
      @NonNull NestedScrollView scrollView, @NonNull PlayerView videoPlayer,
      @NonNull TextView watermarkTextView) {
    this.rootView = rootView;
    this.answerDescCardView = answerDescCardView;
    this.answerDescTextView = answerDescTextView;
    this.answersList = answersList;
    this.cardView = cardView;
    this.emptyTextField = emptyTextField;
    this.imageProgressBar = imageProgressBar;
    this.imageView = imageView;
    this.questionField = questionField;
    this.questionIdTextView = questionIdTextView;
    this.repeatButton = repeatButton;
    this.scrollView = scrollView;
    this.videoPlayer = videoPlayer;
    this.watermarkTextView = watermarkTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment, so the root keeps no parent-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are built for it; false keeps
    // the return value as the inflated root. Attaching afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing, since
      // the first null ends the block.
      id = R.id.answerDescCardView;
      // A view found under an ID but of another class fails the implicit cast on this assignment
      // with ClassCastException, not with the NullPointerException below.
      CardView answerDescCardView = ViewBindings.findChildViewById(rootView, id);
      if (answerDescCardView == null) {
        break missingId;
      }

      id = R.id.answerDescTextView;
      TextView answerDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerDescTextView == null) {
        break missingId;
      }

      id = R.id.answersList;
      RecyclerView answersList = ViewBindings.findChildViewById(rootView, id);
      if (answersList == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.emptyTextField;
      TextView emptyTextField = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextField == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.questionField;
      TextView questionField = ViewBindings.findChildViewById(rootView, id);
      if (questionField == null) {
        break missingId;
      }

      id = R.id.questionIdTextView;
      TextView questionIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionIdTextView == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      ImageView repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // PlayerView is looked up like the other views; finding it does not create or attach any
      // player.
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.watermarkTextView;
      TextView watermarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root must be a FrameLayout
      // or the cast throws.
      return new FragmentTestBinding((FrameLayout) rootView, answerDescCardView, answerDescTextView,
          answersList, cardView, emptyTextField, imageProgressBar, imageView, questionField,
          questionIdTextView, repeatButton, scrollView, videoPlayer, watermarkTextView);
    }
    // The last ID assigned before the break names the missing view, resolved to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
