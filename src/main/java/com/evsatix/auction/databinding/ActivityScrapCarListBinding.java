/*
 * Exposes the views of the scrap car list layout as typed, non-null fields, among them a brand
 * edit box, a refresh layout around a list, a status view and a toolbar. The inflate overloads
 * build the layout and pass its root to bind. bind resolves eight children by id in a fixed order
 * before the private constructor runs. The first child that cannot be found stops binding with a
 * NullPointerException carrying that child's resource name, so no partly filled object is
 * returned.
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
 * 报废车辆列表
 *
 */
public final class ActivityScrapCarListBinding implements ViewBinding {
  /**
   * The whole layout's root, distinct from the nested scrapCarListScreenLayout field even though
   * both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText scrapCarListBrandNoEdit;

  @NonNull
  public final AppCompatTextView scrapCarListBrandNoText;

  @NonNull
  public final AppCompatTextView scrapCarListMoreScreen;

  @NonNull
  public final RecyclerView scrapCarListRecycler;

  @NonNull
  public final SmartRefreshLayout scrapCarListRefresh;

  @NonNull
  public final ConstraintLayout scrapCarListScreenLayout;

  @NonNull
  public final MultipleStatusView scrapCarListStatusView;

  @NonNull
  public final AuctionToolBar scrapCarListTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked.
   */
  private ActivityScrapCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText scrapCarListBrandNoEdit,
      @NonNull AppCompatTextView scrapCarListBrandNoText,
      @NonNull AppCompatTextView scrapCarListMoreScreen,
      @NonNull RecyclerView scrapCarListRecycler, @NonNull SmartRefreshLayout scrapCarListRefresh,
      @NonNull ConstraintLayout scrapCarListScreenLayout,
      @NonNull MultipleStatusView scrapCarListStatusView,
      @NonNull AuctionToolBar scrapCarListTitle) {
    this.rootView = rootView;
    this.scrapCarListBrandNoEdit = scrapCarListBrandNoEdit;
    this.scrapCarListBrandNoText = scrapCarListBrandNoText;
    this.scrapCarListMoreScreen = scrapCarListMoreScreen;
    this.scrapCarListRecycler = scrapCarListRecycler;
    this.scrapCarListRefresh = scrapCarListRefresh;
    this.scrapCarListScreenLayout = scrapCarListScreenLayout;
    this.scrapCarListStatusView = scrapCarListStatusView;
    this.scrapCarListTitle = scrapCarListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrapCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrapCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off whatever attachToParent says, so the parent only shapes the
    // root's layout params; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_scrap_car_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrapCarListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.scrapCarListBrandNoEdit;
      // findChildViewById looks among the root's descendants, not the root itself. A view with
      // this id that is not an AppCompatEditText throws ClassCastException at this assignment.
      AppCompatEditText scrapCarListBrandNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarListBrandNoEdit == null) {
        break missingId;
      }

      id = R.id.scrapCarListBrandNoText;
      AppCompatTextView scrapCarListBrandNoText = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarListBrandNoText == null) {
        break missingId;
      }

      id = R.id.scrapCarListMoreScreen;
      AppCompatTextView scrapCarListMoreScreen = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarListMoreScreen == null) {
        break missingId;
      }

      id = R.id.scrapCarListRecycler;
      RecyclerView scrapCarListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarListRecycler == null) {
        break missingId;
      }

      id = R.id.scrapCarListRefresh;
      SmartRefreshLayout scrapCarListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarListRefresh == null) {
        break missingId;
      }

      id = R.id.scrapCarListScreenLayout;
      // Found by its own id below the root, so this is a nested container and never the root, even
      // though it has the same type.
      ConstraintLayout scrapCarListScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarListScreenLayout == null) {
        break missingId;
      }

      id = R.id.scrapCarListStatusView;
      MultipleStatusView scrapCarListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarListStatusView == null) {
        break missingId;
      }

      id = R.id.scrapCarListTitle;
      AuctionToolBar scrapCarListTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarListTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all eight children were found.
      return new ActivityScrapCarListBinding((ConstraintLayout) rootView, scrapCarListBrandNoEdit,
          scrapCarListBrandNoText, scrapCarListMoreScreen, scrapCarListRecycler,
          scrapCarListRefresh, scrapCarListScreenLayout, scrapCarListStatusView, scrapCarListTitle);
    }
    // Example: if only scrapCarListTitle is absent, seven lookups pass, id ends as
    // R.id.scrapCarListTitle, and the exception names it. If the refresh layout were absent too,
    // the refresh layout would be named instead, since the lookups run in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
