/*
 * Binds the activity_transaction_records_similar_vehicles layout to typed fields, so callers reach
 * its seven named child views without looking them up again. Both inflate overloads end in bind.
 * bind looks up each required child by id and throws at the first one that is absent; otherwise it
 * builds the binding around the root and all seven children. Every field is final and set once in
 * the private constructor, so one binding instance keeps referring to the same view tree.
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

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityTransactionRecordsSimilarVehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView biddingCarListRecycler;

  @NonNull
  public final View similarEmptyView;

  @NonNull
  public final AppCompatTextView similarNote;

  @NonNull
  public final AppCompatTextView similarRecordsTitle;

  @NonNull
  public final MultipleStatusView similarStatusView;

  @NonNull
  public final AuctionToolBar similarTitle;

  @NonNull
  public final ConstraintLayout similarTopLayout;

  private ActivityTransactionRecordsSimilarVehiclesBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView biddingCarListRecycler,
      @NonNull View similarEmptyView,
      @NonNull AppCompatTextView similarNote,
      @NonNull AppCompatTextView similarRecordsTitle,
      @NonNull MultipleStatusView similarStatusView, @NonNull AuctionToolBar similarTitle,
      @NonNull ConstraintLayout similarTopLayout) {
    this.rootView = rootView;
    this.biddingCarListRecycler = biddingCarListRecycler;
    this.similarEmptyView = similarEmptyView;
    this.similarNote = similarNote;
    this.similarRecordsTitle = similarRecordsTitle;
    this.similarStatusView = similarStatusView;
    this.similarTitle = similarTitle;
    this.similarTopLayout = similarTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordsSimilarVehiclesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordsSimilarVehiclesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false makes inflate return the new root itself rather than the parent, which is what bind
    // needs. Attaching is then done by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_transaction_records_similar_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordsSimilarVehiclesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in check order. The return inside this block is reached only when all seven views were
    // found.
    missingId: {
      id = R.id.biddingCarListRecycler;
      RecyclerView biddingCarListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarListRecycler == null) {
        break missingId;
      }

      id = R.id.similarEmptyView;
      View similarEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (similarEmptyView == null) {
        break missingId;
      }

      id = R.id.similarNote;
      AppCompatTextView similarNote = ViewBindings.findChildViewById(rootView, id);
      if (similarNote == null) {
        break missingId;
      }

      id = R.id.similarRecordsTitle;
      AppCompatTextView similarRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarRecordsTitle == null) {
        break missingId;
      }

      id = R.id.similarStatusView;
      MultipleStatusView similarStatusView = ViewBindings.findChildViewById(rootView, id);
      if (similarStatusView == null) {
        break missingId;
      }

      id = R.id.similarTitle;
      AuctionToolBar similarTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarTitle == null) {
        break missingId;
      }

      id = R.id.similarTopLayout;
      ConstraintLayout similarTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (similarTopLayout == null) {
        break missingId;
      }

      return new ActivityTransactionRecordsSimilarVehiclesBinding((ConstraintLayout) rootView,
          biddingCarListRecycler, similarEmptyView, similarNote, similarRecordsTitle,
          similarStatusView, similarTitle, similarTopLayout);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, a
    // layout without similarNote reports an id/similarNote entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
