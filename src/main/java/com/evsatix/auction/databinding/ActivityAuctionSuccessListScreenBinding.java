/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and keeps one reference to each of
 * four required child views: a RecyclerView, two text views and an AuctionToolBar. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so every instance
 * has all four fields set. bind stops at the first child it cannot find and throws instead of
 * returning a partial binding.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAuctionSuccessListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carListRecycler;

  @NonNull
  public final AppCompatTextView carListReset;

  @NonNull
  public final ShapeTextView carListSure;

  @NonNull
  public final AuctionToolBar carListToolBar;

  private ActivityAuctionSuccessListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carListRecycler, @NonNull AppCompatTextView carListReset,
      @NonNull ShapeTextView carListSure, @NonNull AuctionToolBar carListToolBar) {
    this.rootView = rootView;
    this.carListRecycler = carListRecycler;
    this.carListReset = carListReset;
    this.carListSure = carListSure;
    this.carListToolBar = carListToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionSuccessListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionSuccessListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only lends layout params. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_auction_success_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionSuccessListScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the lookup that
    // failed. With carListRecycler found but carListReset absent, the message names carListReset
    // and carListSure is never searched.
    missingId: {
      id = R.id.carListRecycler;
      RecyclerView carListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carListRecycler == null) {
        break missingId;
      }

      id = R.id.carListReset;
      AppCompatTextView carListReset = ViewBindings.findChildViewById(rootView, id);
      if (carListReset == null) {
        break missingId;
      }

      id = R.id.carListSure;
      ShapeTextView carListSure = ViewBindings.findChildViewById(rootView, id);
      if (carListSure == null) {
        break missingId;
      }

      id = R.id.carListToolBar;
      AuctionToolBar carListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (carListToolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // all four children were found.
      return new ActivityAuctionSuccessListScreenBinding((ConstraintLayout) rootView,
          carListRecycler, carListReset, carListSure, carListToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
