/*
 * Holds typed references to the views of the activity_member_upgrade layout, so callers use fields
 * instead of repeated lookups. The inflate methods build the tree from that layout and hand it to
 * bind; callers that already have the tree can call bind directly. bind finds ten child views by
 * ID in field order and constructs the binding only when all of them are present. The first absent
 * view ends in a NullPointerException. Every field is final, so a binding points at the same views
 * for its whole life.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityMemberUpgradeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the View it receives to this type, so
   * the layout's top element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView memberUpgradeBalance;

  @NonNull
  public final AppCompatEditText memberUpgradeBalanceEdit;

  @NonNull
  public final ConstraintLayout memberUpgradeBalanceLayout;

  @NonNull
  public final ShapeTextView memberUpgradePay;

  @NonNull
  public final AppCompatTextView memberUpgradePayNote;

  @NonNull
  public final AppCompatEditText memberUpgradePaymentEdit;

  @NonNull
  public final ConstraintLayout memberUpgradePaymentLayout;

  @NonNull
  public final AppCompatTextView memberUpgradePaymentNote;

  @NonNull
  public final AppCompatTextView memberUpgradeUseNote;

  @NonNull
  public final AuctionToolBar upgradeTitle;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument is
   * non-null before calling here.
   */
  private ActivityMemberUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView memberUpgradeBalance,
      @NonNull AppCompatEditText memberUpgradeBalanceEdit,
      @NonNull ConstraintLayout memberUpgradeBalanceLayout, @NonNull ShapeTextView memberUpgradePay,
      @NonNull AppCompatTextView memberUpgradePayNote,
      @NonNull AppCompatEditText memberUpgradePaymentEdit,
      @NonNull ConstraintLayout memberUpgradePaymentLayout,
      @NonNull AppCompatTextView memberUpgradePaymentNote,
      @NonNull AppCompatTextView memberUpgradeUseNote, @NonNull AuctionToolBar upgradeTitle) {
    this.rootView = rootView;
    this.memberUpgradeBalance = memberUpgradeBalance;
    this.memberUpgradeBalanceEdit = memberUpgradeBalanceEdit;
    this.memberUpgradeBalanceLayout = memberUpgradeBalanceLayout;
    this.memberUpgradePay = memberUpgradePay;
    this.memberUpgradePayNote = memberUpgradePayNote;
    this.memberUpgradePaymentEdit = memberUpgradePaymentEdit;
    this.memberUpgradePaymentLayout = memberUpgradePaymentLayout;
    this.memberUpgradePaymentNote = memberUpgradePaymentNote;
    this.memberUpgradeUseNote = memberUpgradeUseNote;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and stays so until the caller
   * adds it, for example as the activity's content view.
   */
  @NonNull
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since this method calls addView on it.
   */
  @NonNull
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // while still returning the inflated root itself, which bind needs in order to search its
    // children.
    View root = inflater.inflate(R.layout.activity_member_upgrade, parent, false);
    // Attaching happens here after inflation rather than inside the inflater, so the same root
    // object is both added and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. Each lookup is assigned to a typed local, so a
   * view that has the right ID but a different class fails with ClassCastException instead of the
   * NullPointerException below.
   */
  @NonNull
  public static ActivityMemberUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.memberUpgradeBalance;
      // Each lookup overwrites id first, so after a break id holds the first missing view's ID and
      // the later views are never checked.
      AppCompatTextView memberUpgradeBalance = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeBalance == null) {
        break missingId;
      }

      id = R.id.memberUpgradeBalanceEdit;
      AppCompatEditText memberUpgradeBalanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeBalanceEdit == null) {
        break missingId;
      }

      id = R.id.memberUpgradeBalanceLayout;
      ConstraintLayout memberUpgradeBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeBalanceLayout == null) {
        break missingId;
      }

      id = R.id.memberUpgradePay;
      ShapeTextView memberUpgradePay = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePay == null) {
        break missingId;
      }

      id = R.id.memberUpgradePayNote;
      AppCompatTextView memberUpgradePayNote = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePayNote == null) {
        break missingId;
      }

      id = R.id.memberUpgradePaymentEdit;
      AppCompatEditText memberUpgradePaymentEdit = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePaymentEdit == null) {
        break missingId;
      }

      id = R.id.memberUpgradePaymentLayout;
      ConstraintLayout memberUpgradePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePaymentLayout == null) {
        break missingId;
      }

      id = R.id.memberUpgradePaymentNote;
      AppCompatTextView memberUpgradePaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePaymentNote == null) {
        break missingId;
      }

      id = R.id.memberUpgradeUseNote;
      AppCompatTextView memberUpgradeUseNote = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeUseNote == null) {
        break missingId;
      }

      id = R.id.upgradeTitle;
      AuctionToolBar upgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new ActivityMemberUpgradeBinding((ConstraintLayout) rootView, memberUpgradeBalance,
          memberUpgradeBalanceEdit, memberUpgradeBalanceLayout, memberUpgradePay,
          memberUpgradePayNote, memberUpgradePaymentEdit, memberUpgradePaymentLayout,
          memberUpgradePaymentNote, memberUpgradeUseNote, upgradeTitle);
    }
    // getResourceName returns the full name. For example, an absent toolbar reports
    // "com.evsatix.auction:id/upgradeTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one name appears, even when several views are absent, because the scan stops at the
    // first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
