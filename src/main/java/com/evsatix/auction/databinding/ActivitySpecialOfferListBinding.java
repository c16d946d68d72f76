/*
 * Inflates or wraps the activity_special_offer_list layout and exposes its ConstraintLayout root
 * plus seven required children: a RecyclerView, a SmartRefreshLayout, a nested ConstraintLayout,
 * an edit text, a text view, a MultipleStatusView and an AuctionToolBar. Both inflate overloads
 * hand the inflated root to bind. bind resolves each child by ID in declaration order and
 * constructs the binding only when all are found, so every public field is non-null for the life
 * of an instance. A missing child ends the search early with a NullPointerException naming its ID.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Each field is resolved once in bind and never reassigned, so callers use the fields in place of
 * repeated ID lookups.
 */
public final class ActivitySpecialOfferListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carListRecycler;

  @NonNull
  public final SmartRefreshLayout carListRefresh;

  @NonNull
  public final ConstraintLayout carListSearchLayout;

  @NonNull
  public final AppCompatEditText carListSearchText1;

  @NonNull
  public final AppCompatTextView carListSearchText2;

  @NonNull
  public final MultipleStatusView carListStatusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private so that instances come only from bind, where each argument has already been
   * null-checked.
   */
  private ActivitySpecialOfferListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carListRecycler, @NonNull SmartRefreshLayout carListRefresh,
      @NonNull ConstraintLayout carListSearchLayout, @NonNull AppCompatEditText carListSearchText1,
      @NonNull AppCompatTextView carListSearchText2, @NonNull MultipleStatusView carListStatusView,
      @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.carListRecycler = carListRecycler;
    this.carListRefresh = carListRefresh;
    this.carListSearchLayout = carListSearchLayout;
    this.carListSearchText1 = carListSearchText1;
    this.carListSearchText2 = carListSearchText2;
    this.carListStatusView = carListStatusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build matching layout params without attaching.
    // Attaching happens below only when attachToParent is true, and in that case a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_special_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the add, so a missing child throws after the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialOfferListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported below.
    int id;
    // id is written before each search so that it names the failed view after a break. Example:
    // with carListRecycler found and carListRefresh null, id stays R.id.carListRefresh, and the
    // remaining five views are skipped.
    missingId: {
      id = R.id.carListRecycler;
      RecyclerView carListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carListRecycler == null) {
        break missingId;
      }

      id = R.id.carListRefresh;
      SmartRefreshLayout carListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (carListRefresh == null) {
        break missingId;
      }

      id = R.id.carListSearchLayout;
      ConstraintLayout carListSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (carListSearchLayout == null) {
        break missingId;
      }

      id = R.id.carListSearchText1;
      AppCompatEditText carListSearchText1 = ViewBindings.findChildViewById(rootView, id);
      if (carListSearchText1 == null) {
        break missingId;
      }

      id = R.id.carListSearchText2;
      AppCompatTextView carListSearchText2 = ViewBindings.findChildViewById(rootView, id);
      if (carListSearchText2 == null) {
        break missingId;
      }

      id = R.id.carListStatusView;
      MultipleStatusView carListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (carListStatusView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws a ClassCastException for a
      // root of another type.
      return new ActivitySpecialOfferListBinding((ConstraintLayout) rootView, carListRecycler,
          carListRefresh, carListSearchLayout, carListSearchText1, carListSearchText2,
          carListStatusView, titleBarView);
    }
    // The numeric ID is converted to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
