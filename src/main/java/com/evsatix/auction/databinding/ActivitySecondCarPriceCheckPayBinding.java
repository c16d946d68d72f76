/*
 * Wraps the view tree of the activity_second_car_price_check_pay layout and keeps one final, typed
 * reference to each view that code needs by id, so callers read fields instead of calling
 * findViewById. Instances come only from inflate or bind. Inflate builds the view tree, adds it to
 * a parent if asked, and hands the root to bind. Bind looks up every required id in a fixed order
 * and either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Every field is set once in the constructor and never changes after that.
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

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the root view
 * through getRoot.
 */
public final class ActivitySecondCarPriceCheckPayBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, whose return type is
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkReportBottomLayout;

  @NonNull
  public final AppCompatTextView checkReportBrand;

  @NonNull
  public final AppCompatTextView checkReportBrandNote;

  @NonNull
  public final ConstraintLayout checkReportInfoLayout;

  @NonNull
  public final AppCompatTextView checkReportLiabilityDisclaimer;

  @NonNull
  public final AppCompatTextView checkReportMoney;

  @NonNull
  public final AppCompatTextView checkReportMoneyNote;

  @NonNull
  public final AppCompatTextView checkReportNoPayPasswordNote;

  @NonNull
  public final AppCompatTextView checkReportPay;

  /**
   * The only AppCompatEditText among the fields, so it is the one input callers read typed text
   * from; the rest are text, image, layout, status and toolbar views.
   */
  @NonNull
  public final AppCompatEditText checkReportPayPassword;

  @NonNull
  public final ConstraintLayout checkReportPayPasswordLayout;

  @NonNull
  public final AppCompatTextView checkReportPayPasswordNote;

  @NonNull
  public final AppCompatImageView checkReportPayTypeBalanceImage;

  @NonNull
  public final AppCompatTextView checkReportPayTypeBalanceNote;

  @NonNull
  public final AppCompatImageView checkReportPayTypeCouponImage;

  @NonNull
  public final AppCompatTextView checkReportPayTypeCouponNote;

  @NonNull
  public final ConstraintLayout checkReportPayTypeLayout;

  @NonNull
  public final AppCompatTextView checkReportPayTypeNote;

  @NonNull
  public final AppCompatImageView checkReportPayTypeWxImage;

  @NonNull
  public final AppCompatTextView checkReportPayTypeWxNote;

  /**
   * Like every other field, this is non-null once construction succeeds, because bind refuses to
   * build the binding when its id is absent.
   */
  @NonNull
  public final MultipleStatusView checkReportStatusView;

  @NonNull
  public final AuctionToolBar checkReportToolBar;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null;
   * arguments arrive in the same order as the field declarations.
   */
  private ActivitySecondCarPriceCheckPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkReportBottomLayout,
      @NonNull AppCompatTextView checkReportBrand,
      @NonNull AppCompatTextView checkReportBrandNote,
      @NonNull ConstraintLayout checkReportInfoLayout,
      @NonNull AppCompatTextView checkReportLiabilityDisclaimer,
      @NonNull AppCompatTextView checkReportMoney, @NonNull AppCompatTextView checkReportMoneyNote,
      @NonNull AppCompatTextView checkReportNoPayPasswordNote,
      @NonNull AppCompatTextView checkReportPay,
      @NonNull AppCompatEditText checkReportPayPassword,
      @NonNull ConstraintLayout checkReportPayPasswordLayout,
      @NonNull AppCompatTextView checkReportPayPasswordNote,
      @NonNull AppCompatImageView checkReportPayTypeBalanceImage,
      @NonNull AppCompatTextView checkReportPayTypeBalanceNote,
      @NonNull AppCompatImageView checkReportPayTypeCouponImage,
      @NonNull AppCompatTextView checkReportPayTypeCouponNote,
      @NonNull ConstraintLayout checkReportPayTypeLayout,
      @NonNull AppCompatTextView checkReportPayTypeNote,
      @NonNull AppCompatImageView checkReportPayTypeWxImage,
      @NonNull AppCompatTextView checkReportPayTypeWxNote,
      @NonNull MultipleStatusView checkReportStatusView, @NonNull AuctionToolBar checkReportToolBar) {
    // The constructor only assigns; it does no copying or validation, because all null checks live
    // in bind.
    this.rootView = rootView;
    this.checkReportBottomLayout = checkReportBottomLayout;
    this.checkReportBrand = checkReportBrand;
    this.checkReportBrandNote = checkReportBrandNote;
    this.checkReportInfoLayout = checkReportInfoLayout;
    this.checkReportLiabilityDisclaimer = checkReportLiabilityDisclaimer;
    this.checkReportMoney = checkReportMoney;
    this.checkReportMoneyNote = checkReportMoneyNote;
    this.checkReportNoPayPasswordNote = checkReportNoPayPasswordNote;
    this.checkReportPay = checkReportPay;
    this.checkReportPayPassword = checkReportPayPassword;
    this.checkReportPayPasswordLayout = checkReportPayPasswordLayout;
    this.checkReportPayPasswordNote = checkReportPayPasswordNote;
    this.checkReportPayTypeBalanceImage = checkReportPayTypeBalanceImage;
    this.checkReportPayTypeBalanceNote = checkReportPayTypeBalanceNote;
    this.checkReportPayTypeCouponImage = checkReportPayTypeCouponImage;
    this.checkReportPayTypeCouponNote = checkReportPayTypeCouponNote;
    this.checkReportPayTypeLayout = checkReportPayTypeLayout;
    this.checkReportPayTypeNote = checkReportPayTypeNote;
    this.checkReportPayTypeWxImage = checkReportPayTypeWxImage;
    this.checkReportPayTypeWxNote = checkReportPayTypeWxNote;
    this.checkReportStatusView = checkReportStatusView;
    this.checkReportToolBar = checkReportToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the view to give to setContentView
    // or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySecondCarPriceCheckPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container; this suits an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondCarPriceCheckPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always uses false for attachToRoot, so the inflater can build layout
    // params from parent while the returned view stays this layout's own root rather than parent.
    // The attach, when wanted, is done by hand below.
    View root = inflater.inflate(R.layout.activity_second_car_price_check_pay, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if an id is missing the exception is thrown even though
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySecondCarPriceCheckPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // labeled block, id still holds the id that failed, and the code after the block can name it.
    // A successful run leaves the block only through the return.
    missingId: {
      id = R.id.checkReportBottomLayout;
      // Lookups stop at the first null, so when several ids are absent only the earliest one in
      // this order is reported. The order runs from the bottom layout through brand, money and pay
      // views to the status view and toolbar.
      ConstraintLayout checkReportBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportBottomLayout == null) {
        break missingId;
      }

      id = R.id.checkReportBrand;
      AppCompatTextView checkReportBrand = ViewBindings.findChildViewById(rootView, id);
      if (checkReportBrand == null) {
        break missingId;
      }

      id = R.id.checkReportBrandNote;
      AppCompatTextView checkReportBrandNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportBrandNote == null) {
        break missingId;
      }

      id = R.id.checkReportInfoLayout;
      ConstraintLayout checkReportInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportInfoLayout == null) {
        break missingId;
      }

      id = R.id.checkReportLiabilityDisclaimer;
      AppCompatTextView checkReportLiabilityDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (checkReportLiabilityDisclaimer == null) {
        break missingId;
      }

      id = R.id.checkReportMoney;
      AppCompatTextView checkReportMoney = ViewBindings.findChildViewById(rootView, id);
      if (checkReportMoney == null) {
        break missingId;
      }

      id = R.id.checkReportMoneyNote;
      AppCompatTextView checkReportMoneyNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportMoneyNote == null) {
        break missingId;
      }

      id = R.id.checkReportNoPayPasswordNote;
      AppCompatTextView checkReportNoPayPasswordNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportNoPayPasswordNote == null) {
        break missingId;
      }

      id = R.id.checkReportPay;
      AppCompatTextView checkReportPay = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPay == null) {
        break missingId;
      }

      id = R.id.checkReportPayPassword;
      AppCompatEditText checkReportPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayPassword == null) {
        break missingId;
      }

      id = R.id.checkReportPayPasswordLayout;
      ConstraintLayout checkReportPayPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayPasswordLayout == null) {
        break missingId;
      }

      id = R.id.checkReportPayPasswordNote;
      AppCompatTextView checkReportPayPasswordNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayPasswordNote == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeBalanceImage;
      AppCompatImageView checkReportPayTypeBalanceImage = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeBalanceImage == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeBalanceNote;
      AppCompatTextView checkReportPayTypeBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeBalanceNote == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeCouponImage;
      AppCompatImageView checkReportPayTypeCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeCouponImage == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeCouponNote;
      AppCompatTextView checkReportPayTypeCouponNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeCouponNote == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type would
      // throw ClassCastException here instead of the missing-view error.
      return new ActivitySecondCarPriceCheckPayBinding((ConstraintLayout) rootView,
          checkReportBottomLayout, checkReportBrand, checkReportBrandNote, checkReportInfoLayout,
          checkReportLiabilityDisclaimer, checkReportMoney, checkReportMoneyNote,
          checkReportNoPayPasswordNote, checkReportPay, checkReportPayPassword,
          checkReportPayPasswordLayout, checkReportPayPasswordNote, checkReportPayTypeBalanceImage,
          checkReportPayTypeBalanceNote, checkReportPayTypeCouponImage, checkReportPayTypeCouponNote,
          checkReportPayTypeLayout, checkReportPayTypeNote, checkReportPayTypeWxImage,
          checkReportPayTypeWxNote, checkReportStatusView, checkReportToolBar);
    }
    // This line is reached only through a break, so id is always assigned here. getResourceName
    // turns the int id into its full resource name, such as com.evsatix.auction:id/checkReportPay,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract, so callers get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
