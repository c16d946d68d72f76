/*
 * Wraps a ConstraintLayout-rooted layout and exposes four descendant views as final fields: two
 * ShapeTextView, one ShapeView and one AppCompatTextView. The one-argument inflate delegates with
 * a null parent. The three-argument one inflates unattached, optionally adds the root to parent,
 * and passes it to bind. bind looks up the four views by id in a fixed order and builds the
 * binding only when all are found.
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

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.evsatix.auction.R;

public final class DelegateSpecialOfferHistoricalReportQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView reportQueryCheck;

  @NonNull
  public final ShapeTextView reportQueryPrice;

  /**
   * Typed as the shape library's ShapeView rather than a text view; findChildViewById is generic,
   * so a child of a different class under this id would fail with a ClassCastException at
   * assignment.
   */
  @NonNull
  public final ShapeView reportQueryPriceBg;

  @NonNull
  public final AppCompatTextView reportQueryTitle;

  private DelegateSpecialOfferHistoricalReportQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView reportQueryCheck, @NonNull ShapeTextView reportQueryPrice,
      @NonNull ShapeView reportQueryPriceBg, @NonNull AppCompatTextView reportQueryTitle) {
    this.rootView = rootView;
    this.reportQueryCheck = reportQueryCheck;
    this.reportQueryPrice = reportQueryPrice;
    this.reportQueryPriceBg = reportQueryPriceBg;
    this.reportQueryTitle = reportQueryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSpecialOfferHistoricalReportQueryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSpecialOfferHistoricalReportQueryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; attaching is left to the check below
    // so it happens at most once.
    View root = inflater.inflate(R.layout.delegate_special_offer_historical_report_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSpecialOfferHistoricalReportQueryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checked in field order; if reportQueryPrice and reportQueryTitle are both absent, the
      // second lookup breaks first and the message names reportQueryPrice.
      id = R.id.reportQueryCheck;
      ShapeTextView reportQueryCheck = ViewBindings.findChildViewById(rootView, id);
      if (reportQueryCheck == null) {
        break missingId;
      }

      id = R.id.reportQueryPrice;
      ShapeTextView reportQueryPrice = ViewBindings.findChildViewById(rootView, id);
      if (reportQueryPrice == null) {
        break missingId;
      }

      id = R.id.reportQueryPriceBg;
      ShapeView reportQueryPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (reportQueryPriceBg == null) {
        break missingId;
      }

      id = R.id.reportQueryTitle;
      AppCompatTextView reportQueryTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportQueryTitle == null) {
        break missingId;
      }

      return new DelegateSpecialOfferHistoricalReportQueryBinding((ConstraintLayout) rootView,
          reportQueryCheck, reportQueryPrice, reportQueryPriceBg, reportQueryTitle);
    }
    // Only reached via a break, so id always equals the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
