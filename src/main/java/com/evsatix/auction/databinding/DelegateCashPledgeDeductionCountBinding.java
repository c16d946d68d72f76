/*
 * Wraps a layout holding a count text and its title so callers get typed references to both views.
 * inflate builds the layout and passes its root to bind, and bind can also be called on a root the
 * caller already has. bind finds the two children in a fixed order, then either returns a complete
 * instance or throws, so no binding exists with a view missing.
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

public final class DelegateCashPledgeDeductionCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cashPledgeCarCount;

  @NonNull
  public final AppCompatTextView cashPledgeCarCountTitle;

  /**
   * Private, so bind is the only way in, and every field is non-null before an instance exists.
   */
  private DelegateCashPledgeDeductionCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cashPledgeCarCount,
      @NonNull AppCompatTextView cashPledgeCarCountTitle) {
    this.rootView = rootView;
    this.cashPledgeCarCount = cashPledgeCarCount;
    this.cashPledgeCarCountTitle = cashPledgeCarCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCashPledgeDeductionCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCashPledgeDeductionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so bind gets the layout's own root
    // rather than the parent; the parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.delegate_cash_pledge_deduction_count, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCashPledgeDeductionCountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cashPledgeCarCount;
      AppCompatTextView cashPledgeCarCount = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeCarCount == null) {
        break missingId;
      }

      id = R.id.cashPledgeCarCountTitle;
      AppCompatTextView cashPledgeCarCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeCarCountTitle == null) {
        break missingId;
      }

      return new DelegateCashPledgeDeductionCountBinding((ConstraintLayout) rootView,
          cashPledgeCarCount, cashPledgeCarCountTitle);
    }
    // Example: when cashPledgeCarCount is absent, id still holds R.id.cashPledgeCarCount, the
    // title is never searched, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
