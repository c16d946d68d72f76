/*
 * Binds the delegate_cash_pledge_car_count layout, a ConstraintLayout root holding two
 * AppCompatTextViews with ids cashPledgeCarCount and cashPledgeCarCountTitle. inflate creates the
 * tree, and bind finds both by id before building the binding.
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

public final class DelegateCashPledgeCarCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cashPledgeCarCount;

  @NonNull
  public final AppCompatTextView cashPledgeCarCountTitle;

  /**
   * Private; bind calls it only once both text views have been found.
   */
  private DelegateCashPledgeCarCountBinding(@NonNull ConstraintLayout rootView,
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
  public static DelegateCashPledgeCarCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCashPledgeCarCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself, which bind needs. The
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_cash_pledge_car_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCashPledgeCarCountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The count is searched before the title, so if both are missing the exception names
    // cashPledgeCarCount.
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

      return new DelegateCashPledgeCarCountBinding((ConstraintLayout) rootView, cashPledgeCarCount,
          cashPledgeCarCountTitle);
    }
    // getResourceName yields the id's name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
