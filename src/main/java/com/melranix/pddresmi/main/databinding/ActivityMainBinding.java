/*
 * Connects the inflated activity_main layout to typed fields: the LinearLayout root, the
 * BottomNavigationView and the FragmentContainerView that hosts navigation. inflate creates the
 * view tree and delegates to bind. bind looks up each required child by ID and either returns a
 * binding holding all of them or throws, naming the first ID it could not find.
 */
package com.melranix.pddresmi.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranix.pddresmi.main.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout activityMainLayout;

  public final BottomNavigationView bottomNavigation;

  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(LinearLayout rootView,
      LinearLayout activityMainLayout,
      BottomNavigationView bottomNavigation,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.bottomNavigation = bottomNavigation;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, so the returned
    // root is the layout itself rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path while id still holds
    // the ID being searched. The root cast assumes the layout's top view is a LinearLayout.
    missingId: {
      LinearLayout activityMainLayout = (LinearLayout) rootView;

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, activityMainLayout, bottomNavigation,
          navHostFragment);
    }
    // Converts the numeric ID into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
