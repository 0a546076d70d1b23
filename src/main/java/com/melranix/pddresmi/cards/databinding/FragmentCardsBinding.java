/*
 * Inflates the cards screen layout and binds its sixteen required child views into public final
 * fields alongside the root FrameLayout. The children are card layouts, title text views, quantity
 * text views and reset image views. inflate creates the view tree and delegates to bind. bind
 * checks every child in a fixed order and throws on the first one it cannot find, so any
 * FragmentCardsBinding that exists has all fields non-null.
 */
package com.melranix.pddresmi.cards.databinding;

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

import com.melranix.pddresmi.cards.R;

public final class FragmentCardsBinding implements ViewBinding {
  /**
   * The private top of the inflated tree. getRoot returns it as the view the fragment shows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout autodromCardLayout;

  @NonNull
  public final TextView autodromTitleView;

  @NonNull
  public final LinearLayout examCardLayout;

  @NonNull
  public final TextView examTitleView;

  @NonNull
  public final TextView favoriteTitleView;

  /**
   * The mistake and ticket groups each have a layout, a title, a quantity text view and a reset
   * ImageView. The autodrom, exam, rules and useful groups have only a layout and a title, and
   * favorites has only a title.
   */
  @NonNull
  public final TextView mistakeQuestionsQuantityField;

  @NonNull
  public final ImageView mistakeResetButton;

  @NonNull
  public final TextView mistakeTitleView;

  @NonNull
  public final LinearLayout mistakesCardLayout;

  @NonNull
  public final LinearLayout rulesCardLayout;

  @NonNull
  public final TextView rulesTitleView;

  @NonNull
  public final LinearLayout ticketCardLayout;

  @NonNull
  public final TextView ticketQuestionsQuantityField;

  @NonNull
  public final ImageView ticketResetButton;

  @NonNull
  public final LinearLayout usefulCardLayout;

  @NonNull
  public final TextView usefulTitleView;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the arguments
   * is null here.
   */
  private FragmentCardsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout autodromCardLayout, @NonNull TextView autodromTitleView,
      @NonNull LinearLayout examCardLayout, @NonNull TextView examTitleView,
      @NonNull TextView favoriteTitleView, @NonNull TextView mistakeQuestionsQuantityField,
      @NonNull ImageView mistakeResetButton, @NonNull TextView mistakeTitleView,
      @NonNull LinearLayout mistakesCardLayout, @NonNull LinearLayout rulesCardLayout,
      @NonNull TextView rulesTitleView, @NonNull LinearLayout ticketCardLayout,
      @NonNull TextView ticketQuestionsQuantityField, @NonNull ImageView ticketResetButton,
      @NonNull LinearLayout usefulCardLayout, @NonNull TextView usefulTitleView) {
    this.rootView = rootView;
    this.autodromCardLayout = autodromCardLayout;
    this.autodromTitleView = autodromTitleView;
    this.examCardLayout = examCardLayout;
    this.examTitleView = examTitleView;
    this.favoriteTitleView = favoriteTitleView;
    this.mistakeQuestionsQuantityField = mistakeQuestionsQuantityField;
    this.mistakeResetButton = mistakeResetButton;
    this.mistakeTitleView = mistakeTitleView;
    this.mistakesCardLayout = mistakesCardLayout;
    this.rulesCardLayout = rulesCardLayout;
    this.rulesTitleView = rulesTitleView;
    this.ticketCardLayout = ticketCardLayout;
    this.ticketQuestionsQuantityField = ticketQuestionsQuantityField;
    this.ticketResetButton = ticketResetButton;
    this.usefulCardLayout = usefulCardLayout;
    this.usefulTitleView = usefulTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root view, which bind needs;
    // with true it would return the parent instead. Attaching then happens by hand, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id just searched for. Views are checked in the order listed, so when two views
    // are missing only the first one is reported.
    missingId: {
      id = R.id.autodromCardLayout;
      LinearLayout autodromCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (autodromCardLayout == null) {
        break missingId;
      }

      id = R.id.autodromTitleView;
      TextView autodromTitleView = ViewBindings.findChildViewById(rootView, id);
      if (autodromTitleView == null) {
        break missingId;
      }

      id = R.id.examCardLayout;
      LinearLayout examCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (examCardLayout == null) {
        break missingId;
      }

      id = R.id.examTitleView;
      TextView examTitleView = ViewBindings.findChildViewById(rootView, id);
      if (examTitleView == null) {
        break missingId;
      }

      id = R.id.favoriteTitleView;
      TextView favoriteTitleView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitleView == null) {
        break missingId;
      }

      // findChildViewById searches below rootView for the id, and the result is cast to the type
      // of the local variable. A view with the right id but a different class therefore fails with
      // ClassCastException instead of being treated as missing.
      id = R.id.mistakeQuestionsQuantityField;
      TextView mistakeQuestionsQuantityField = ViewBindings.findChildViewById(rootView, id);
      if (mistakeQuestionsQuantityField == null) {
        break missingId;
      }

      id = R.id.mistakeResetButton;
      ImageView mistakeResetButton = ViewBindings.findChildViewById(rootView, id);
      if (mistakeResetButton == null) {
        break missingId;
      }

      id = R.id.mistakeTitleView;
      TextView mistakeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mistakeTitleView == null) {
        break missingId;
      }

      id = R.id.mistakesCardLayout;
      LinearLayout mistakesCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mistakesCardLayout == null) {
        break missingId;
      }

      id = R.id.rulesCardLayout;
      LinearLayout rulesCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesCardLayout == null) {
        break missingId;
      }

      id = R.id.rulesTitleView;
      TextView rulesTitleView = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitleView == null) {
        break missingId;
      }

      id = R.id.ticketCardLayout;
      LinearLayout ticketCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketCardLayout == null) {
        break missingId;
      }

      id = R.id.ticketQuestionsQuantityField;
      TextView ticketQuestionsQuantityField = ViewBindings.findChildViewById(rootView, id);
      if (ticketQuestionsQuantityField == null) {
        break missingId;
      }

      id = R.id.ticketResetButton;
      ImageView ticketResetButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketResetButton == null) {
        break missingId;
      }

      id = R.id.usefulCardLayout;
      LinearLayout usefulCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (usefulCardLayout == null) {
        break missingId;
      }

      id = R.id.usefulTitleView;
      TextView usefulTitleView = ViewBindings.findChildViewById(rootView, id);
      if (usefulTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. The arguments match the
      // constructor parameters one to one, so adding a view means updating the field, the
      // constructor and this call together.
      return new FragmentCardsBinding((FrameLayout) rootView, autodromCardLayout, autodromTitleView,
          examCardLayout, examTitleView, favoriteTitleView, mistakeQuestionsQuantityField,
          mistakeResetButton, mistakeTitleView, mistakesCardLayout, rulesCardLayout, rulesTitleView,
          ticketCardLayout, ticketQuestionsQuantityField, ticketResetButton, usefulCardLayout,
          usefulTitleView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
