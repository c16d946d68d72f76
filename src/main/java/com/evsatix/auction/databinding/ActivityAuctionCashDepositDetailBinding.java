/*
 * Wraps the cash-deposit detail screen layout and exposes its amount text, record list, status
 * view and toolbar as typed fields. inflate creates the view tree and passes its root to bind.
 * bind looks up the four children in a fixed order and builds the binding only after all of them
 * are found; otherwise it throws with the name of the first absent ID.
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

public final class ActivityAuctionCashDepositDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailMoney;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private so that only bind can create instances, after each view has been found.
   */
  private ActivityAuctionCashDepositDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailMoney, @NonNull RecyclerView detailRecyclerView,
      @NonNull MultipleStatusView statusView, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.detailMoney = detailMoney;
    this.detailRecyclerView = detailRecyclerView;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionCashDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCashDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done separately by addView so bind always sees the
    // full tree, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_auction_cash_deposit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionCashDepositDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Checks run in the order of the constructor parameters, which fixes which ID is named when
    // several are absent: with both statusView and titleBarView missing, statusView is reported.
    missingId: {
      id = R.id.detailMoney;
      AppCompatTextView detailMoney = ViewBindings.findChildViewById(rootView, id);
      if (detailMoney == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast fails if the layout's root
      // is not a ConstraintLayout.
      return new ActivityAuctionCashDepositDetailBinding((ConstraintLayout) rootView, detailMoney,
          detailRecyclerView, statusView, titleBarView);
    }
    // id is still the ID whose lookup just failed, so its resource name identifies the missing
    // view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
