/*
 * Binds the fragment_settings layout, whose root is a FrameLayout, to seven typed children: a
 * feedback title, the settingsList RecyclerView, four ImageViews and telegramLayout. inflate
 * creates the view tree and passes it to bind. bind resolves every child by id and either returns
 * a complete binding or throws, naming the first id it could not find. Callers use getRoot as the
 * screen's view and the public fields for everything else.
 */
package com.melranix.pddresmi.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.settings.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as FrameLayout. bind therefore
   * needs the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView feedbackTitleView;

  @NonNull
  public final ImageView instagramImageView;

  /**
   * Only the RecyclerView is looked up here. This class sets no adapter or layout manager, so the
   * code using the binding must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final ImageView telegramImageView;

  @NonNull
  public final LinearLayout telegramLayout;

  @NonNull
  public final ImageView tiktokImageView;

  @NonNull
  public final ImageView whatsappImageView;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView feedbackTitleView, @NonNull ImageView instagramImageView,
      @NonNull RecyclerView settingsList, @NonNull ImageView telegramImageView,
      @NonNull LinearLayout telegramLayout, @NonNull ImageView tiktokImageView,
      @NonNull ImageView whatsappImageView) {
    this.rootView = rootView;
    this.feedbackTitleView = feedbackTitleView;
    this.instagramImageView = instagramImageView;
    this.settingsList = settingsList;
    this.telegramImageView = telegramImageView;
    this.telegramLayout = telegramLayout;
    this.tiktokImageView = tiktokImageView;
    this.whatsappImageView = whatsappImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. The view is added by hand afterwards, and
    // only when attachToParent is true, in which case a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below, skipping the return. The id variable then still
    // holds the id that failed, and lookups after it are never attempted.
    missingId: {
      id = R.id.feedbackTitleView;
      TextView feedbackTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleView == null) {
        break missingId;
      }

      id = R.id.instagramImageView;
      ImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.telegramImageView;
      ImageView telegramImageView = ViewBindings.findChildViewById(rootView, id);
      if (telegramImageView == null) {
        break missingId;
      }

      id = R.id.telegramLayout;
      LinearLayout telegramLayout = ViewBindings.findChildViewById(rootView, id);
      if (telegramLayout == null) {
        break missingId;
      }

      id = R.id.tiktokImageView;
      ImageView tiktokImageView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokImageView == null) {
        break missingId;
      }

      id = R.id.whatsappImageView;
      ImageView whatsappImageView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImageView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentSettingsBinding((FrameLayout) rootView, feedbackTitleView,
          instagramImageView, settingsList, telegramImageView, telegramLayout, tiktokImageView,
          whatsappImageView);
    }
    // Turns the numeric id into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
