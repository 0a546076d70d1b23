/*
 * Binds the ten child views of the fragment_test_pager layout, among them an appcompat Toolbar, a
 * ViewPager2, a RecyclerView and several buttons and text fields, to typed fields under a
 * LinearLayout root. inflate creates the tree from the layout and passes it to bind, which checks
 * each ID in a fixed order. An instance exists only when every view was found; otherwise bind
 * throws and names the first missing ID.
 */
package com.melranix.pddresmi.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melranix.pddresmi.test.R;

public final class FragmentTestPagerBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the FrameLayout roots of the other screens, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView emptyQuestionsField;

  @NonNull
  public final TextView examTimerField;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final CardView nextButtonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView questionNumbersList;

  /**
   * The type is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use
   * the appcompat class under this ID or the lookup in bind fails its cast.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the ViewPager2 reference is kept; no adapter or page callback is set by this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to build an instance is through bind after every lookup succeeded.
   */
  private FragmentTestPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView emptyQuestionsField,
      @NonNull TextView examTimerField, @NonNull ImageView favoriteButton,
      @NonNull ImageView nextButton, @NonNull CardView nextButtonLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView questionNumbersList,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.emptyQuestionsField = emptyQuestionsField;
    this.examTimerField = examTimerField;
    this.favoriteButton = favoriteButton;
    this.nextButton = nextButton;
    this.nextButtonLayout = nextButtonLayout;
    this.progressBar = progressBar;
    this.questionNumbersList = questionNumbersList;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result even when a parent is given. When
    // attachToParent is true, the root is then added by hand, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_test_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups search beneath rootView, and the ID is stored before each one so that a break
      // reports the view that was just tried.
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.emptyQuestionsField;
      TextView emptyQuestionsField = ViewBindings.findChildViewById(rootView, id);
      if (emptyQuestionsField == null) {
        break missingId;
      }

      id = R.id.examTimerField;
      TextView examTimerField = ViewBindings.findChildViewById(rootView, id);
      if (examTimerField == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonLayout;
      CardView nextButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questionNumbersList;
      RecyclerView questionNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (questionNumbersList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view found under this ID that is not an appcompat Toolbar throws ClassCastException on
      // this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentTestPagerBinding((LinearLayout) rootView, buttonsLayout,
          emptyQuestionsField, examTimerField, favoriteButton, nextButton, nextButtonLayout,
          progressBar, questionNumbersList, toolbar, viewPager);
    }
    // For example, if every view up to nextButton is found but nextButtonLayout is missing, id
    // holds that ID and the message ends with its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
