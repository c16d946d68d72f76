/*
 * Binds R.layout.delegate_available_fund_record, a ConstraintLayout root with four
 * AppCompatTextView children. bind fetches the children one after another by id and calls the
 * private constructor only when all four exist, so callers reading availableFundMoney,
 * availableFundStatus, availableFundTime or availableFundTitle never see null. Either inflate
 * method leads into that same bind call.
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

public final class DelegateAvailableFundRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once in the constructor and never replaced; the other three public views follow the
   * same rule.
   */
  @NonNull
  public final AppCompatTextView availableFundMoney;

  @NonNull
  public final AppCompatTextView availableFundStatus;

  @NonNull
  public final AppCompatTextView availableFundTime;

  @NonNull
  public final AppCompatTextView availableFundTitle;

  private DelegateAvailableFundRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availableFundMoney,
      @NonNull AppCompatTextView availableFundStatus,
      @NonNull AppCompatTextView availableFundTime,
      @NonNull AppCompatTextView availableFundTitle) {
    this.rootView = rootView;
    this.availableFundMoney = availableFundMoney;
    this.availableFundStatus = availableFundStatus;
    this.availableFundTime = availableFundTime;
    this.availableFundTitle = availableFundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAvailableFundRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAvailableFundRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // itself and not the parent; the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.delegate_available_fund_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAvailableFundRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if both availableFundStatus and availableFundTime are
      // absent the block exits at availableFundStatus and the later lookups never run.
      id = R.id.availableFundMoney;
      AppCompatTextView availableFundMoney = ViewBindings.findChildViewById(rootView, id);
      if (availableFundMoney == null) {
        break missingId;
      }

      id = R.id.availableFundStatus;
      AppCompatTextView availableFundStatus = ViewBindings.findChildViewById(rootView, id);
      if (availableFundStatus == null) {
        break missingId;
      }

      id = R.id.availableFundTime;
      AppCompatTextView availableFundTime = ViewBindings.findChildViewById(rootView, id);
      if (availableFundTime == null) {
        break missingId;
      }

      id = R.id.availableFundTitle;
      AppCompatTextView availableFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableFundTitle == null) {
        break missingId;
      }

      return new DelegateAvailableFundRecordBinding((ConstraintLayout) rootView,
          availableFundMoney, availableFundStatus, availableFundTime, availableFundTitle);
    }
    // getResourceName turns the numeric value held in id into its package:type/entry name, so the
    // message reads like Missing required view with ID: <package>:id/availableFundStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
