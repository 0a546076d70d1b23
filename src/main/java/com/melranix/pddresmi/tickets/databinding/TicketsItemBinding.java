/*
 * Inflates the ticket list item layout and binds its FrameLayout root plus nine child views: the
 * card container, the lock and reset images, a progress bar and five text fields. The inflate
 * overloads build the view tree and hand it to bind, which looks up each child by id in a fixed
 * order and either returns a complete binding or throws. The constructor is private and only bind
 * calls it, after every lookup has succeeded, so each public field is non-null in any instance
 * callers receive.
 */
package com.melranix.pddresmi.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.tickets.R;

public final class TicketsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTitleField;

  @NonNull
  public final TextView questionsQuantityField;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final TextView stateTextField;

  @NonNull
  public final TextView ticketNumberField;

  @NonNull
  public final TextView ticketNumberText;

  /**
   * Reached only from bind, with all nine views already found, so no argument here is null.
   */
  private TicketsItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardLayout,
      @NonNull ImageView lockImage, @NonNull ProgressBar progressBar,
      @NonNull TextView progressTitleField, @NonNull TextView questionsQuantityField,
      @NonNull ImageView resetButton, @NonNull TextView stateTextField,
      @NonNull TextView ticketNumberField, @NonNull TextView ticketNumberText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.lockImage = lockImage;
    this.progressBar = progressBar;
    this.progressTitleField = progressTitleField;
    this.questionsQuantityField = questionsQuantityField;
    this.resetButton = resetButton;
    this.stateTextField = stateTextField;
    this.ticketNumberField = ticketNumberField;
    this.ticketNumberText = ticketNumberText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, though it still takes layout params from a non-null
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tickets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup returns null the code leaves the
    // labeled block with id still naming that view. For example, if lockImage is absent,
    // cardLayout is found, id becomes R.id.lockImage, the lookup returns null, and the message
    // names lockImage; the seven later views are never searched.
    int id;
    missingId: {
      id = R.id.cardLayout;
      // findChildViewById returns null when no descendant of rootView carries the id. Its result
      // is cast to the local's type, so a view of another class with this id fails here with
      // ClassCastException instead of returning null.
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTitleField;
      TextView progressTitleField = ViewBindings.findChildViewById(rootView, id);
      if (progressTitleField == null) {
        break missingId;
      }

      id = R.id.questionsQuantityField;
      TextView questionsQuantityField = ViewBindings.findChildViewById(rootView, id);
      if (questionsQuantityField == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.stateTextField;
      TextView stateTextField = ViewBindings.findChildViewById(rootView, id);
      if (stateTextField == null) {
        break missingId;
      }

      id = R.id.ticketNumberField;
      TextView ticketNumberField = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberField == null) {
        break missingId;
      }

      id = R.id.ticketNumberText;
      TextView ticketNumberText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item layout's root is not a FrameLayout.
      return new TicketsItemBinding((FrameLayout) rootView, cardLayout, lockImage, progressBar,
          progressTitleField, questionsQuantityField, resetButton, stateTextField,
          ticketNumberField, ticketNumberText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
