/*
 * Binds R.layout.delegate_bidding_result, the largest binding here, with eight children under a
 * ConstraintLayout root: seven AppCompatTextView fields and one AppCompatImageView,
 * biddingResultImage. Both inflate methods inflate the layout without attaching it during
 * inflation and hand it to bind, which resolves every id before calling the private constructor. A
 * failure at any step produces a NullPointerException naming that id, and nothing is returned.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateBiddingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once in the constructor from the lookup in bind; like the other seven views, it is
   * never null on a built binding.
   */
  @NonNull
  public final AppCompatTextView biddingClosePrice;

  @NonNull
  public final AppCompatTextView biddingResultBidDetail;

  @NonNull
  public final AppCompatTextView biddingResultCarNo;

  @NonNull
  public final AppCompatTextView biddingResultCostDetail;

  @NonNull
  public final AppCompatImageView biddingResultImage;

  @NonNull
  public final AppCompatTextView biddingResultName;

  @NonNull
  public final AppCompatTextView biddingResultStatus;

  @NonNull
  public final AppCompatTextView biddingResultTime;

  /**
   * Parameter order matches the order of lookups in bind, which is alphabetical by field name. A
   * new view must be added to the fields, this signature, the lookups and the final constructor
   * call together.
   */
  private DelegateBiddingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView biddingClosePrice,
      @NonNull AppCompatTextView biddingResultBidDetail,
      @NonNull AppCompatTextView biddingResultCarNo,
      @NonNull AppCompatTextView biddingResultCostDetail,
      @NonNull AppCompatImageView biddingResultImage, @NonNull AppCompatTextView biddingResultName,
      @NonNull AppCompatTextView biddingResultStatus,
      @NonNull AppCompatTextView biddingResultTime) {
    this.rootView = rootView;
    this.biddingClosePrice = biddingClosePrice;
    this.biddingResultBidDetail = biddingResultBidDetail;
    this.biddingResultCarNo = biddingResultCarNo;
    this.biddingResultCostDetail = biddingResultCostDetail;
    this.biddingResultImage = biddingResultImage;
    this.biddingResultName = biddingResultName;
    this.biddingResultStatus = biddingResultStatus;
    this.biddingResultTime = biddingResultTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateBiddingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateBiddingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_bidding_result, parent, false);
    // attachToParent true calls addView on parent directly, so a null parent is only valid with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateBiddingResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Eight lookups follow in a fixed order. With biddingResultCarNo and biddingResultTime both
      // absent, the first two checks pass, the block breaks at the third lookup, and the message
      // names biddingResultCarNo.
      id = R.id.biddingClosePrice;
      AppCompatTextView biddingClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (biddingClosePrice == null) {
        break missingId;
      }

      id = R.id.biddingResultBidDetail;
      AppCompatTextView biddingResultBidDetail = ViewBindings.findChildViewById(rootView, id);
      if (biddingResultBidDetail == null) {
        break missingId;
      }

      id = R.id.biddingResultCarNo;
      AppCompatTextView biddingResultCarNo = ViewBindings.findChildViewById(rootView, id);
      if (biddingResultCarNo == null) {
        break missingId;
      }

      id = R.id.biddingResultCostDetail;
      AppCompatTextView biddingResultCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (biddingResultCostDetail == null) {
        break missingId;
      }

      id = R.id.biddingResultImage;
      // findChildViewById returns the generic type cast to AppCompatImageView here. A view of
      // another type under this id fails with ClassCastException, not with the missing-id
      // exception.
      AppCompatImageView biddingResultImage = ViewBindings.findChildViewById(rootView, id);
      if (biddingResultImage == null) {
        break missingId;
      }

      id = R.id.biddingResultName;
      AppCompatTextView biddingResultName = ViewBindings.findChildViewById(rootView, id);
      if (biddingResultName == null) {
        break missingId;
      }

      id = R.id.biddingResultStatus;
      AppCompatTextView biddingResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (biddingResultStatus == null) {
        break missingId;
      }

      id = R.id.biddingResultTime;
      AppCompatTextView biddingResultTime = ViewBindings.findChildViewById(rootView, id);
      if (biddingResultTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DelegateBiddingResultBinding((ConstraintLayout) rootView, biddingClosePrice,
          biddingResultBidDetail, biddingResultCarNo, biddingResultCostDetail, biddingResultImage,
          biddingResultName, biddingResultStatus, biddingResultTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
