/*
 * Binds the activity_main layout, giving callers the ConstraintLayout root plus its ViewPager2 and
 * CommonTabLayout as final fields. inflate builds the tree and passes its root to bind, which
 * resolves homeFragment, then homeTabLayout, by id. When both are found it calls the private
 * constructor; the first absent id ends in a NullPointerException carrying its resource name.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.evsatix.auction.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 homeFragment;

  @NonNull
  public final CommonTabLayout homeTabLayout;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 homeFragment, @NonNull CommonTabLayout homeTabLayout) {
    this.rootView = rootView;
    this.homeFragment = homeFragment;
    this.homeTabLayout = homeTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent, if any, only supplies layout
    // params, and the next step adds the root when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeFragment;
      ViewPager2 homeFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      CommonTabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were already found.
      return new ActivityMainBinding((ConstraintLayout) rootView, homeFragment, homeTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the tab layout is missing, id still holds R.id.homeTabLayout and the message
    // ends in id/homeTabLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
