/*
 * Inflates the autodrom lessons layout and holds typed references to its root FrameLayout and six
 * required child views. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and throws as soon as one is missing, so a constructed binding never holds a null
 * view. Callers read the public fields directly after inflation.
 */
package com.melranix.pddresmi.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.cards.R;

public final class FragmentAutodromLessonsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the top view of the layout for
   * the fragment to display.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout telegramCardLayout;

  @NonNull
  public final CardView telegramCardView;

  @NonNull
  public final TextView telegramTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PlayerView videoPlayer;

  private FragmentAutodromLessonsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout telegramCardLayout,
      @NonNull CardView telegramCardView, @NonNull TextView telegramTextView,
      @NonNull Toolbar toolbar, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.telegramCardLayout = telegramCardLayout;
    this.telegramCardView = telegramCardView;
    this.telegramTextView = telegramTextView;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutodromLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutodromLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout's own root rather than the parent,
    // and bind needs that root. Attaching is done by hand afterwards, so when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_autodrom_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutodromLessonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On the first missing view the block exits with
    // id still naming that view, and later views are not looked up. For example, if the toolbar is
    // absent, the message gives the resource name of R.id.toolbar.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.telegramCardLayout;
      LinearLayout telegramCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramCardLayout == null) {
        break missingId;
      }

      id = R.id.telegramCardView;
      CardView telegramCardView = ViewBindings.findChildViewById(rootView, id);
      if (telegramCardView == null) {
        break missingId;
      }

      id = R.id.telegramTextView;
      TextView telegramTextView = ViewBindings.findChildViewById(rootView, id);
      if (telegramTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root view itself must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentAutodromLessonsBinding((FrameLayout) rootView, descriptionTextView,
          telegramCardLayout, telegramCardView, telegramTextView, toolbar, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
