/*
 * Maps the activity_member_project layout onto final typed fields through the same
 * inflate-then-bind path as the member center binding. inflate builds the tree from the layout
 * resource, bind finds each required child by ID in a fixed order, and the private constructor
 * stores them along with the root cast to ConstraintLayout. A missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityMemberProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID like the other children. It is a different view from
   * rootView, which is never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView memberProjectRecycler;

  @NonNull
  public final AuctionToolBar projectTitle;

  @NonNull
  public final ShapeTextView projectUpgrade;

  @NonNull
  public final BannerViewPager projectViewPager;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Each of the six children has a distinct type, so passing arguments in the wrong order fails to
   * compile instead of binding the wrong view.
   */
  private ActivityMemberProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView memberProjectRecycler,
      @NonNull AuctionToolBar projectTitle, @NonNull ShapeTextView projectUpgrade,
      @NonNull BannerViewPager projectViewPager, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.memberProjectRecycler = memberProjectRecycler;
    this.projectTitle = projectTitle;
    this.projectUpgrade = projectUpgrade;
    this.projectViewPager = projectViewPager;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching, if requested, happens next, and
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_member_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberProjectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If several IDs are absent, the first in this order is reported. For example, with
    // bottomLayout and statusView both missing, the message names bottomLayout.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.memberProjectRecycler;
      RecyclerView memberProjectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (memberProjectRecycler == null) {
        break missingId;
      }

      id = R.id.projectTitle;
      AuctionToolBar projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.projectUpgrade;
      ShapeTextView projectUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (projectUpgrade == null) {
        break missingId;
      }

      id = R.id.projectViewPager;
      BannerViewPager projectViewPager = ViewBindings.findChildViewById(rootView, id);
      if (projectViewPager == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root class throws a
      // ClassCastException here instead of producing the missing-view message.
      return new ActivityMemberProjectBinding((ConstraintLayout) rootView, bottomLayout,
          memberProjectRecycler, projectTitle, projectUpgrade, projectViewPager, statusView);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
