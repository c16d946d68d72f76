/*
 * Gives typed access to a money amount text and its title inside one inflated layout. inflate
 * creates the view tree and hands it to bind, which can also be called on an existing root and
 * returns only once both child views are found.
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

public final class DelegateCashPledgeMoneyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cashPledgeMoney;

  @NonNull
  public final AppCompatTextView cashPledgeMoneyTitle;

  /**
   * Reachable only from bind, after both lookups succeed.
   */
  private DelegateCashPledgeMoneyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cashPledgeMoney,
      @NonNull AppCompatTextView cashPledgeMoneyTitle) {
    this.rootView = rootView;
    this.cashPledgeMoney = cashPledgeMoney;
    this.cashPledgeMoneyTitle = cashPledgeMoneyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCashPledgeMoneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's LayoutParams; use the
    // three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCashPledgeMoneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_cash_pledge_money_info, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside inflate, keeps root as the layout's own top
      // view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCashPledgeMoneyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cashPledgeMoney;
      AppCompatTextView cashPledgeMoney = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMoney == null) {
        break missingId;
      }

      id = R.id.cashPledgeMoneyTitle;
      AppCompatTextView cashPledgeMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashPledgeMoneyTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DelegateCashPledgeMoneyInfoBinding((ConstraintLayout) rootView, cashPledgeMoney,
          cashPledgeMoneyTitle);
    }
    // getResourceName gives a readable package:type/entry name, for example one ending in
    // id/cashPledgeMoneyTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
