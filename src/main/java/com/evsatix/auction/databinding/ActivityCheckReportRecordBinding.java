/*
 * Binds the activity_check_report_record layout's five child views, an edit field, a
 * SmartRefreshLayout, a RecyclerView, a MultipleStatusView and an AuctionToolBar, to final typed
 * fields. Both inflate overloads end in bind, which looks each view up by id in declared order and
 * throws naming the first id it cannot find, so an instance exists only if all five were found.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCheckReportRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText checkReportRecordVin;

  @NonNull
  public final SmartRefreshLayout checkReportRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private and called only from bind after every lookup succeeded, so no field of a built
   * instance is null.
   */
  private ActivityCheckReportRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText checkReportRecordVin,
      @NonNull SmartRefreshLayout checkReportRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull MultipleStatusView statusView, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.checkReportRecordVin = checkReportRecordVin;
    this.checkReportRefreshLayout = checkReportRefreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return parent
    // itself and bind would cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_check_report_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckReportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkReportRecordVin;
      AppCompatEditText checkReportRecordVin = ViewBindings.findChildViewById(rootView, id);
      if (checkReportRecordVin == null) {
        break missingId;
      }

      // Every lookup starts from rootView rather than from another found view, so how these views
      // nest in the XML does not affect whether they are found.
      id = R.id.checkReportRefreshLayout;
      SmartRefreshLayout checkReportRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException after all five lookups have passed.
      return new ActivityCheckReportRecordBinding((ConstraintLayout) rootView,
          checkReportRecordVin, checkReportRefreshLayout, recyclerView, statusView, titleBarView);
    }
    // Example: if statusView is absent, id here is R.id.statusView, titleBarView is never
    // searched, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
