/*
 * Inflates or wraps the activity_suggest_car_list layout and exposes its ConstraintLayout root
 * plus seven required children. Among them are a RecyclerView, a SmartRefreshLayout, shape-styled
 * edit, container and text widgets, a MultipleStatusView and an AuctionToolBar. Both inflate
 * overloads end in bind, which finds each child by ID in a set order. The binding is created only
 * after every lookup succeeds. At the first missing view, bind throws a NullPointerException
 * naming it, so no binding ever holds a null field.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Fields are assigned once, from views bind has already located, and are read directly by callers.
 */
public final class ActivitySuggestCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carListRecycler;

  @NonNull
  public final SmartRefreshLayout carListRefresh;

  @NonNull
  public final ShapeEditText carListSearchEdit;

  @NonNull
  public final ShapeConstraintLayout carListSearchLayout;

  @NonNull
  public final ShapeTextView carListSearchText;

  @NonNull
  public final MultipleStatusView carListStatusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private so that construction goes through bind, which guarantees that no argument is null.
   */
  private ActivitySuggestCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carListRecycler, @NonNull SmartRefreshLayout carListRefresh,
      @NonNull ShapeEditText carListSearchEdit,
      @NonNull ShapeConstraintLayout carListSearchLayout, @NonNull ShapeTextView carListSearchText,
      @NonNull MultipleStatusView carListStatusView, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.carListRecycler = carListRecycler;
    this.carListRefresh = carListRefresh;
    this.carListSearchEdit = carListSearchEdit;
    this.carListSearchLayout = carListSearchLayout;
    this.carListSearchText = carListSearchText;
    this.carListStatusView = carListStatusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The explicit add below runs
    // when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggest_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The add happens before bind, so a lookup failure throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestCarListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported below.
    int id;
    // Because id is updated before each search, it identifies the failed view after a break.
    // Example: carListRecycler, carListRefresh and carListSearchEdit are found, but
    // carListSearchLayout is null. id stays R.id.carListSearchLayout, and the last three views are
    // never searched.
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

      id = R.id.carListSearchEdit;
      ShapeEditText carListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (carListSearchEdit == null) {
        break missingId;
      }

      id = R.id.carListSearchLayout;
      ShapeConstraintLayout carListSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (carListSearchLayout == null) {
        break missingId;
      }

      id = R.id.carListSearchText;
      ShapeTextView carListSearchText = ViewBindings.findChildViewById(rootView, id);
      if (carListSearchText == null) {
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

      // Reached only when all seven views are present. A root that is not a ConstraintLayout makes
      // this cast throw a ClassCastException.
      return new ActivitySuggestCarListBinding((ConstraintLayout) rootView, carListRecycler,
          carListRefresh, carListSearchEdit, carListSearchLayout, carListSearchText,
          carListStatusView, titleBarView);
    }
    // getResourceName gives the package:type/name form of the ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
