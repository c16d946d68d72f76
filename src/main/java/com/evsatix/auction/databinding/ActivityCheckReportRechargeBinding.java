/*
 * Binds the views of the activity_check_report_recharge layout to typed fields so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or hands an already inflated tree straight to bind.
 * bind looks up fifteen child views by id in a fixed order and builds the instance only when every
 * one is found; the first absent id stops the search and raises an exception naming it.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCheckReportRechargeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view bind received, cast to
   * ConstraintLayout, while every public field is one of its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkReportBottomLayout;

  @NonNull
  public final ConstraintLayout checkReportInfoLayout;

  @NonNull
  public final AppCompatTextView checkReportPay;

  @NonNull
  public final ConstraintLayout checkReportPayTypeLayout;

  @NonNull
  public final AppCompatTextView checkReportPayTypeNote;

  @NonNull
  public final AppCompatImageView checkReportPayTypeWxImage;

  @NonNull
  public final AppCompatTextView checkReportPayTypeWxNote;

  /**
   * The only AppCompatEditText among the fields, so it is the one view here that takes typed
   * input; nothing in this class ties it to the three checkReportRechargeMoney text views.
   */
  @NonNull
  public final AppCompatEditText checkReportRecharge;

  /**
   * Fields run in alphabetical order of name, so One, Three, Two; the constructor parameters and
   * the lookups in bind follow that same order.
   */
  @NonNull
  public final AppCompatTextView checkReportRechargeMoneyOne;

  @NonNull
  public final AppCompatTextView checkReportRechargeMoneyThree;

  @NonNull
  public final AppCompatTextView checkReportRechargeMoneyTwo;

  @NonNull
  public final AppCompatTextView checkReportRechargeNote;

  @NonNull
  public final AppCompatTextView checkReportRechargeTitle;

  @NonNull
  public final MultipleStatusView checkReportStatusView;

  @NonNull
  public final AuctionToolBar checkReportToolBar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null. Eight parameters share the AppCompatTextView type, so swapping two
   * of them still compiles but binds the wrong view; keep this list, the fields and the call in
   * bind aligned.
   */
  private ActivityCheckReportRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkReportBottomLayout,
      @NonNull ConstraintLayout checkReportInfoLayout, @NonNull AppCompatTextView checkReportPay,
      @NonNull ConstraintLayout checkReportPayTypeLayout,
      @NonNull AppCompatTextView checkReportPayTypeNote,
      @NonNull AppCompatImageView checkReportPayTypeWxImage,
      @NonNull AppCompatTextView checkReportPayTypeWxNote,
      @NonNull AppCompatEditText checkReportRecharge,
      @NonNull AppCompatTextView checkReportRechargeMoneyOne,
      @NonNull AppCompatTextView checkReportRechargeMoneyThree,
      @NonNull AppCompatTextView checkReportRechargeMoneyTwo,
      @NonNull AppCompatTextView checkReportRechargeNote,
      @NonNull AppCompatTextView checkReportRechargeTitle,
      @NonNull MultipleStatusView checkReportStatusView,
      @NonNull AuctionToolBar checkReportToolBar) {
    this.rootView = rootView;
    this.checkReportBottomLayout = checkReportBottomLayout;
    this.checkReportInfoLayout = checkReportInfoLayout;
    this.checkReportPay = checkReportPay;
    this.checkReportPayTypeLayout = checkReportPayTypeLayout;
    this.checkReportPayTypeNote = checkReportPayTypeNote;
    this.checkReportPayTypeWxImage = checkReportPayTypeWxImage;
    this.checkReportPayTypeWxNote = checkReportPayTypeWxNote;
    this.checkReportRecharge = checkReportRecharge;
    this.checkReportRechargeMoneyOne = checkReportRechargeMoneyOne;
    this.checkReportRechargeMoneyThree = checkReportRechargeMoneyThree;
    this.checkReportRechargeMoneyTwo = checkReportRechargeMoneyTwo;
    this.checkReportRechargeNote = checkReportRechargeNote;
    this.checkReportRechargeTitle = checkReportRechargeTitle;
    this.checkReportStatusView = checkReportStatusView;
    this.checkReportToolBar = checkReportToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the layout, the one to hand to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityCheckReportRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML have nothing to resolve
    // against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckReportRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: with true, LayoutInflater would
    // return parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_check_report_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckReportRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block is the single failure exit: a lookup that finds nothing breaks out, skips
    // the return at its end and falls through to the throw below, with id still set to the one
    // that failed.
    missingId: {
      id = R.id.checkReportBottomLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException.
      ConstraintLayout checkReportBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportBottomLayout == null) {
        break missingId;
      }

      id = R.id.checkReportInfoLayout;
      ConstraintLayout checkReportInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportInfoLayout == null) {
        break missingId;
      }

      id = R.id.checkReportPay;
      AppCompatTextView checkReportPay = ViewBindings.findChildViewById(rootView, id);
      // Example: if checkReportPay is absent, the two layouts above are found, this check breaks
      // with id equal to R.id.checkReportPay, and the twelve later ids are never searched.
      if (checkReportPay == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeLayout;
      ConstraintLayout checkReportPayTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeLayout == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeNote;
      AppCompatTextView checkReportPayTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeNote == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeWxImage;
      AppCompatImageView checkReportPayTypeWxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeWxImage == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeWxNote;
      AppCompatTextView checkReportPayTypeWxNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeWxNote == null) {
        break missingId;
      }

      id = R.id.checkReportRecharge;
      AppCompatEditText checkReportRecharge = ViewBindings.findChildViewById(rootView, id);
      if (checkReportRecharge == null) {
        break missingId;
      }

      id = R.id.checkReportRechargeMoneyOne;
      AppCompatTextView checkReportRechargeMoneyOne = ViewBindings.findChildViewById(rootView, id);
      if (checkReportRechargeMoneyOne == null) {
        break missingId;
      }

      id = R.id.checkReportRechargeMoneyThree;
      AppCompatTextView checkReportRechargeMoneyThree = ViewBindings.findChildViewById(rootView, id);
      if (checkReportRechargeMoneyThree == null) {
        break missingId;
      }

      id = R.id.checkReportRechargeMoneyTwo;
      AppCompatTextView checkReportRechargeMoneyTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkReportRechargeMoneyTwo == null) {
        break missingId;
      }

      id = R.id.checkReportRechargeNote;
      AppCompatTextView checkReportRechargeNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportRechargeNote == null) {
        break missingId;
      }

      id = R.id.checkReportRechargeTitle;
      AppCompatTextView checkReportRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkReportRechargeTitle == null) {
        break missingId;
      }

      id = R.id.checkReportStatusView;
      MultipleStatusView checkReportStatusView = ViewBindings.findChildViewById(rootView, id);
      if (checkReportStatusView == null) {
        break missingId;
      }

      id = R.id.checkReportToolBar;
      AuctionToolBar checkReportToolBar = ViewBindings.findChildViewById(rootView, id);
      if (checkReportToolBar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast then throws ClassCastException if
      // the layout's root element is not a ConstraintLayout, which none of the checks above guard
      // against.
      return new ActivityCheckReportRechargeBinding((ConstraintLayout) rootView,
          checkReportBottomLayout, checkReportInfoLayout, checkReportPay, checkReportPayTypeLayout,
          checkReportPayTypeNote, checkReportPayTypeWxImage, checkReportPayTypeWxNote,
          checkReportRecharge, checkReportRechargeMoneyOne, checkReportRechargeMoneyThree,
          checkReportRechargeMoneyTwo, checkReportRechargeNote, checkReportRechargeTitle,
          checkReportStatusView, checkReportToolBar);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
