/*
 * Wraps the activity_phase_sale_result layout, exposing its root and four children: a FrameLayout,
 * a MultipleStatusView, a TabLayout and a toolbar. The inflate overloads create the tree and
 * delegate to bind, which finds each child by id and throws if any is absent, so a returned
 * binding never holds a null view.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityPhaseSaleResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AuctionToolBar titleBarView;

  private ActivityPhaseSaleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull MultipleStatusView statusView,
      @NonNull TabLayout tabLayout, @NonNull AuctionToolBar titleBarView) {
    // Every field is final and assigned once here, after bind has confirmed each view exists.
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhaseSaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhaseSaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root even when a parent is
    // supplied; the parent only shapes the root's layout params. The manual addView then requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phase_sale_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhaseSaleResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null result breaks out with id set to that view's
    // id; for example, if fragmentLayout and statusView exist but tabLayout does not, titleBarView
    // is never searched and the message names tabLayout.
    missingId: {
      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ActivityPhaseSaleResultBinding((ConstraintLayout) rootView, fragmentLayout,
          statusView, tabLayout, titleBarView);
    }
    // Resolves the failing id to its resource name so the exception text identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
