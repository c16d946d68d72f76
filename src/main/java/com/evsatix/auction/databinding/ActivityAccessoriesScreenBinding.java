/*
 * Gives typed access to the activity_accessories_screen layout: a recycler, two ShapeTextViews, a
 * MultipleStatusView and an AuctionToolBar, all carrying the carScreen prefix. inflate creates the
 * layout and passes its root to bind. bind's lookups run one after another: they either yield all
 * five views for the private constructor or stop at the first missing one and throw. Each
 * reference is fixed once built: every child is a public final field, and the root is returned by
 * getRoot.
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

import com.renmetor.base.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAccessoriesScreenBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as ConstraintLayout after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carScreenRecycler;

  @NonNull
  public final ShapeTextView carScreenReset;

  @NonNull
  public final MultipleStatusView carScreenStatusView;

  @NonNull
  public final ShapeTextView carScreenSure;

  @NonNull
  public final AuctionToolBar carScreenToolBar;

  private ActivityAccessoriesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carScreenRecycler, @NonNull ShapeTextView carScreenReset,
      @NonNull MultipleStatusView carScreenStatusView, @NonNull ShapeTextView carScreenSure,
      @NonNull AuctionToolBar carScreenToolBar) {
    this.rootView = rootView;
    this.carScreenRecycler = carScreenRecycler;
    this.carScreenReset = carScreenReset;
    this.carScreenStatusView = carScreenStatusView;
    this.carScreenSure = carScreenSure;
    this.carScreenToolBar = carScreenToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessoriesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessoriesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this call returns it rather than parent; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_accessories_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessoriesScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which the exception below reports.
    int id;
    missingId: {
      id = R.id.carScreenRecycler;
      // findChildViewById returns null when no view with this ID is found under the root, which is
      // what the null checks catch.
      RecyclerView carScreenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carScreenRecycler == null) {
        break missingId;
      }

      id = R.id.carScreenReset;
      ShapeTextView carScreenReset = ViewBindings.findChildViewById(rootView, id);
      if (carScreenReset == null) {
        break missingId;
      }

      id = R.id.carScreenStatusView;
      MultipleStatusView carScreenStatusView = ViewBindings.findChildViewById(rootView, id);
      if (carScreenStatusView == null) {
        break missingId;
      }

      id = R.id.carScreenSure;
      ShapeTextView carScreenSure = ViewBindings.findChildViewById(rootView, id);
      if (carScreenSure == null) {
        break missingId;
      }

      id = R.id.carScreenToolBar;
      AuctionToolBar carScreenToolBar = ViewBindings.findChildViewById(rootView, id);
      if (carScreenToolBar == null) {
        break missingId;
      }

      return new ActivityAccessoriesScreenBinding((ConstraintLayout) rootView, carScreenRecycler,
          carScreenReset, carScreenStatusView, carScreenSure, carScreenToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only carScreenSure missing, the first three lookups pass, id holds R.id.carScreenSure,
    // and the message ends in id/carScreenSure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
