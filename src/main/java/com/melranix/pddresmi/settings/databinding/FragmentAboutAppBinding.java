/*
 * Holds typed references to the views of the about-app screen, so a fragment can reach them
 * without its own lookups. inflate builds the view tree from R.layout.fragment_about_app and hands
 * it to bind. bind finds each of the twelve required children by id and fails at once if any is
 * absent. The private constructor is reached only from bind after every child was found, and bind
 * casts the root to LinearLayout.
 */
package com.melranix.pddresmi.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.settings.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type is narrowed to
   * LinearLayout so callers get the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appDescTextView;

  @NonNull
  public final TextView appDescTitleView;

  @NonNull
  public final TextView pddresmiTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike its neighbours, this field is typed AppCompatTextView, so the view under
   * tvPrivacyPolicy must be that class or a subclass. Any other type fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final CardView updateButtonCardView;

  @NonNull
  public final TextView updateChangesDescView;

  @NonNull
  public final TextView updateChangesTitleView;

  @NonNull
  public final TextView updateDatabaseButton;

  @NonNull
  public final CardView updateDatabaseButtonCardView;

  @NonNull
  public final TextView versionTextView;

  private FragmentAboutAppBinding(@NonNull LinearLayout rootView, @NonNull TextView appDescTextView,
      @NonNull TextView appDescTitleView, @NonNull TextView pddresmiTextView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull TextView updateButton, @NonNull CardView updateButtonCardView,
      @NonNull TextView updateChangesDescView, @NonNull TextView updateChangesTitleView,
      @NonNull TextView updateDatabaseButton, @NonNull CardView updateDatabaseButtonCardView,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.appDescTextView = appDescTextView;
    this.appDescTitleView = appDescTitleView;
    this.pddresmiTextView = pddresmiTextView;
    this.toolbar = toolbar;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.updateButton = updateButton;
    this.updateButtonCardView = updateButtonCardView;
    this.updateChangesDescView = updateChangesDescView;
    this.updateChangesTitleView = updateChangesTitleView;
    this.updateDatabaseButton = updateDatabaseButton;
    this.updateDatabaseButtonCardView = updateDatabaseButtonCardView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. With a null parent the inflater does not turn the
    // root's XML layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params that fit
    // the parent type but leaves the adding to the next step. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block. After a break it still holds the id whose lookup
    // returned null, and the error message names that id.
    int id;
    // Each lookup breaks out of this block on null, so only a complete run reaches the return and
    // a binding never holds a null field. The checks run in field order, so when several views are
    // missing only the first one is reported.
    missingId: {
      id = R.id.appDescTextView;
      TextView appDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (appDescTextView == null) {
        break missingId;
      }

      id = R.id.appDescTitleView;
      TextView appDescTitleView = ViewBindings.findChildViewById(rootView, id);
      if (appDescTitleView == null) {
        break missingId;
      }

      id = R.id.pddresmiTextView;
      TextView pddresmiTextView = ViewBindings.findChildViewById(rootView, id);
      if (pddresmiTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.updateButton;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateButtonCardView;
      CardView updateButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonCardView == null) {
        break missingId;
      }

      id = R.id.updateChangesDescView;
      TextView updateChangesDescView = ViewBindings.findChildViewById(rootView, id);
      if (updateChangesDescView == null) {
        break missingId;
      }

      id = R.id.updateChangesTitleView;
      TextView updateChangesTitleView = ViewBindings.findChildViewById(rootView, id);
      if (updateChangesTitleView == null) {
        break missingId;
      }

      id = R.id.updateDatabaseButton;
      TextView updateDatabaseButton = ViewBindings.findChildViewById(rootView, id);
      if (updateDatabaseButton == null) {
        break missingId;
      }

      id = R.id.updateDatabaseButtonCardView;
      CardView updateDatabaseButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (updateDatabaseButtonCardView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAboutAppBinding((LinearLayout) rootView, appDescTextView,
          appDescTitleView, pddresmiTextView, toolbar, tvPrivacyPolicy, updateButton,
          updateButtonCardView, updateChangesDescView, updateChangesTitleView, updateDatabaseButton,
          updateDatabaseButtonCardView, versionTextView);
    }
    // getResourceName gives the full name in the form package:id/entry, so the exception message
    // says exactly which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
