/*
 * Presents the views of the car search list layout as typed, non-null fields. These are a
 * refreshable list, a search bar made of a shaped container, an edit box and a text view, a status
 * view, a back image and a toolbar container. inflate creates the layout and defers to bind, which
 * resolves the eight children by id in a fixed order. bind calls the private constructor only when
 * all are found, and any missing child aborts with a NullPointerException that names the first
 * absent id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;

/**
 * 车源列表
 *
 */
public final class ActivitySearchCarListBinding implements ViewBinding {
  /**
   * Root of the layout, separate from the nested searchCarListToolBarLayout of the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carListRecycler;

  @NonNull
  public final SmartRefreshLayout carListRefresh;

  @NonNull
  public final AppCompatEditText carListSearchEdit;

  @NonNull
  public final ShapeConstraintLayout carListSearchLayout;

  @NonNull
  public final ShapeTextView carListSearchText;

  @NonNull
  public final MultipleStatusView carListStatusView;

  @NonNull
  public final AppCompatImageView searchCarListBack;

  @NonNull
  public final ConstraintLayout searchCarListToolBarLayout;

  /**
   * Private, so that only bind, after its null checks, can make an instance.
   */
  private ActivitySearchCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carListRecycler, @NonNull SmartRefreshLayout carListRefresh,
      @NonNull AppCompatEditText carListSearchEdit,
      @NonNull ShapeConstraintLayout carListSearchLayout,
      @NonNull ShapeTextView carListSearchText, @NonNull MultipleStatusView carListStatusView,
      @NonNull AppCompatImageView searchCarListBack,
      @NonNull ConstraintLayout searchCarListToolBarLayout) {
    this.rootView = rootView;
    this.carListRecycler = carListRecycler;
    this.carListRefresh = carListRefresh;
    this.carListSearchEdit = carListSearchEdit;
    this.carListSearchLayout = carListSearchLayout;
    this.carListSearchText = carListSearchText;
    this.carListStatusView = carListStatusView;
    this.searchCarListBack = searchCarListBack;
    this.searchCarListToolBarLayout = searchCarListToolBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if any, only lends layout params to the root.
    View root = inflater.inflate(R.layout.activity_search_car_list, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCarListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.carListRecycler;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails on
      // this first lookup.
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
      AppCompatEditText carListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (carListSearchEdit == null) {
        break missingId;
      }

      id = R.id.carListSearchLayout;
      // The result is cast to the variable's type. A view with this id but of another class throws
      // ClassCastException rather than taking the missing-view path.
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

      id = R.id.searchCarListBack;
      AppCompatImageView searchCarListBack = ViewBindings.findChildViewById(rootView, id);
      if (searchCarListBack == null) {
        break missingId;
      }

      id = R.id.searchCarListToolBarLayout;
      ConstraintLayout searchCarListToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCarListToolBarLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast then requires a
      // ConstraintLayout root.
      return new ActivitySearchCarListBinding((ConstraintLayout) rootView, carListRecycler,
          carListRefresh, carListSearchEdit, carListSearchLayout, carListSearchText,
          carListStatusView, searchCarListBack, searchCarListToolBarLayout);
    }
    // Example: if carListSearchText is the first view not found, the four lookups before it passed
    // and id holds R.id.carListSearchText. The message appends its full resource name, and the
    // three views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
