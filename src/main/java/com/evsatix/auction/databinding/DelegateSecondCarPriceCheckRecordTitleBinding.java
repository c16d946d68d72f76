/*
 * Wraps a ConstraintLayout-rooted layout and exposes two descendant text views as final fields.
 * The one-argument inflate passes a null parent and no attach, and the three-argument inflate
 * inflates the layout and optionally adds the root to parent. Both hand the root to bind, which
 * looks up both views by id and either builds the binding or throws.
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

public final class DelegateSecondCarPriceCheckRecordTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView recordPay;

  @NonNull
  public final AppCompatTextView recordTitle;

  private DelegateSecondCarPriceCheckRecordTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recordPay, @NonNull AppCompatTextView recordTitle) {
    this.rootView = rootView;
    this.recordPay = recordPay;
    this.recordTitle = recordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSecondCarPriceCheckRecordTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSecondCarPriceCheckRecordTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so the view is added at most once, by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_second_car_price_check_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSecondCarPriceCheckRecordTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // recordPay is checked before recordTitle, so if both are missing the exception names
      // recordPay.
      id = R.id.recordPay;
      AppCompatTextView recordPay = ViewBindings.findChildViewById(rootView, id);
      if (recordPay == null) {
        break missingId;
      }

      id = R.id.recordTitle;
      AppCompatTextView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DelegateSecondCarPriceCheckRecordTitleBinding((ConstraintLayout) rootView,
          recordPay, recordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
