/*
 * Binds one row that exposes four text views for money, status, time and title. inflate builds the
 * row and passes it to bind, which checks the four IDs one after another and throws at the first
 * absent one. The result holds only final references, so each binding stays tied to the root it
 * was built from.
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

public final class DelegateCheckReportRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView payRecordMoney;

  @NonNull
  public final AppCompatTextView payRecordStatus;

  @NonNull
  public final AppCompatTextView payRecordTime;

  @NonNull
  public final AppCompatTextView payRecordTitle;

  /**
   * All four text views share one type, so swapping argument positions here or in bind would still
   * compile but would wire the wrong views.
   */
  private DelegateCheckReportRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView payRecordMoney, @NonNull AppCompatTextView payRecordStatus,
      @NonNull AppCompatTextView payRecordTime, @NonNull AppCompatTextView payRecordTitle) {
    this.rootView = rootView;
    this.payRecordMoney = payRecordMoney;
    this.payRecordStatus = payRecordStatus;
    this.payRecordTime = payRecordTime;
    this.payRecordTitle = payRecordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCheckReportRechargeRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCheckReportRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take LayoutParams from parent while the root
    // itself is still returned.
    View root = inflater.inflate(R.layout.delegate_check_report_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DelegateCheckReportRechargeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.payRecordMoney;
      AppCompatTextView payRecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (payRecordMoney == null) {
        break missingId;
      }

      id = R.id.payRecordStatus;
      AppCompatTextView payRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (payRecordStatus == null) {
        break missingId;
      }

      id = R.id.payRecordTime;
      AppCompatTextView payRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (payRecordTime == null) {
        break missingId;
      }

      // Example: a layout with money, status and time but no title passes three checks, then
      // breaks here with id set to R.id.payRecordTitle.
      id = R.id.payRecordTitle;
      AppCompatTextView payRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (payRecordTitle == null) {
        break missingId;
      }

      return new DelegateCheckReportRechargeRecordBinding((ConstraintLayout) rootView, payRecordMoney,
          payRecordStatus, payRecordTime, payRecordTitle);
    }
    // Runs only after a break, with id holding the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
