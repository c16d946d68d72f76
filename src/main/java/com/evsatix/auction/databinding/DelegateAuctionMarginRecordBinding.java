/*
 * Holds typed references to the delegate_auction_margin_record layout: a ConstraintLayout root and
 * five AppCompatTextView children. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the five ids in a fixed order and constructs the binding only when all are
 * found. This way every public field is non-null, and a missing view surfaces as an exception
 * naming its id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

/**
 * 保证金记录 Item
 */
public final class DelegateAuctionMarginRecordBinding implements ViewBinding {
  /**
   * The root is kept private and is returned by getRoot for the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recordDate;

  @NonNull
  public final AppCompatTextView recordDetail;

  @NonNull
  public final AppCompatTextView recordMoney;

  @NonNull
  public final AppCompatTextView recordName;

  @NonNull
  public final AppCompatTextView recordStatus;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it runs
   * only after all lookups pass.
   */
  private DelegateAuctionMarginRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recordDate, @NonNull AppCompatTextView recordDetail,
      @NonNull AppCompatTextView recordMoney, @NonNull AppCompatTextView recordName,
      @NonNull AppCompatTextView recordStatus) {
    this.rootView = rootView;
    this.recordDate = recordDate;
    this.recordDetail = recordDetail;
    this.recordMoney = recordMoney;
    this.recordName = recordName;
    this.recordStatus = recordStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAuctionMarginRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAuctionMarginRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. Attaching is
    // then a separate step. attachToParent set to true needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.delegate_auction_margin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAuctionMarginRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it identifies the view that was not found.
    // For example, a missing recordName is reported after the first three lookups succeed.
    missingId: {
      id = R.id.recordDate;
      AppCompatTextView recordDate = ViewBindings.findChildViewById(rootView, id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.recordDetail;
      AppCompatTextView recordDetail = ViewBindings.findChildViewById(rootView, id);
      if (recordDetail == null) {
        break missingId;
      }

      id = R.id.recordMoney;
      AppCompatTextView recordMoney = ViewBindings.findChildViewById(rootView, id);
      if (recordMoney == null) {
        break missingId;
      }

      id = R.id.recordName;
      AppCompatTextView recordName = ViewBindings.findChildViewById(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      id = R.id.recordStatus;
      AppCompatTextView recordStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DelegateAuctionMarginRecordBinding((ConstraintLayout) rootView, recordDate,
          recordDetail, recordMoney, recordName, recordStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
