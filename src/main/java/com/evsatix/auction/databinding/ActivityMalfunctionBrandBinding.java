/*
 * Binds the activity_malfunction_brand layout, exposing its SlidingTabLayout, ViewPager2 and
 * AuctionToolBar as final fields next to the ConstraintLayout root. The inflate overloads create
 * the view tree and delegate to bind, the only path to an instance. bind looks up the three ids in
 * order and returns a binding when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. The tab layout and pager are only held here; nothing in this class
 * links them.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityMalfunctionBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout malfunctionBrandTabLayout;

  @NonNull
  public final ViewPager2 malfunctionBrandViewPager;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private; the lookups in bind ensure all four arguments are non-null when this runs.
   */
  private ActivityMalfunctionBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout malfunctionBrandTabLayout,
      @NonNull ViewPager2 malfunctionBrandViewPager, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.malfunctionBrandTabLayout = malfunctionBrandTabLayout;
    this.malfunctionBrandViewPager = malfunctionBrandViewPager;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMalfunctionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMalfunctionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the root's layout params; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_malfunction_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMalfunctionBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.malfunctionBrandTabLayout;
      SlidingTabLayout malfunctionBrandTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionBrandTabLayout == null) {
        break missingId;
      }

      id = R.id.malfunctionBrandViewPager;
      ViewPager2 malfunctionBrandViewPager = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionBrandViewPager == null) {
        break missingId;
      }

      // The same titleBarView id is also used by the image list binding; each binding searches for
      // it only under its own root.
      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityMalfunctionBrandBinding((ConstraintLayout) rootView,
          malfunctionBrandTabLayout, malfunctionBrandViewPager, titleBarView);
    }
    // With the tab layout present but the pager absent, id holds R.id.malfunctionBrandViewPager
    // here. The message ends in id/malfunctionBrandViewPager, and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
