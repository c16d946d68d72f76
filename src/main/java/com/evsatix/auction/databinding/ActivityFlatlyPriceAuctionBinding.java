/*
 * Looks up the views of the activity_flatly_price_auction layout and keeps each one in a final
 * field, so callers read views as fields instead of searching by id each time. An instance can be
 * created in two ways: inflate builds the view tree from that layout and passes its root to bind,
 * or bind can be called directly on a tree built elsewhere. bind resolves each id in a fixed
 * order. It then either builds the object through the private constructor or throws
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * and it is exposed both through getRoot and through the parentLayout field.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances can only come from bind, since the constructor is private. Every field is final, so
 * the references fixed at bind time stay for the object's whole life and all point into one view
 * tree.
 */
public final class ActivityFlatlyPriceAuctionBinding implements ViewBinding {
  /**
   * Root of the bound tree. The same object is also stored in parentLayout, because bind passes
   * the cast rootView for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field, this is non-null once bind returns and belongs to the tree under
   * rootView.
   */
  @NonNull
  public final BannerViewPager flatlyPriceAuctionBanner;

  @NonNull
  public final FigureIndicatorView flatlyPriceAuctionBannerIndicator;

  @NonNull
  public final AuctionToolBar flatlyPriceAuctionToolBar;

  @NonNull
  public final AppCompatTextView flatlyPriceBidCount;

  @NonNull
  public final AppCompatTextView flatlyPriceBidCurrentPrice;

  /**
   * Layout containers such as this one are bound alongside their children. Each child is found
   * from rootView directly, not through the container that holds it.
   */
  @NonNull
  public final ConstraintLayout flatlyPriceBidEditLayout;

  @NonNull
  public final ConstraintLayout flatlyPriceBidInfoLayout;

  @NonNull
  public final AppCompatTextView flatlyPriceBidMinus;

  @NonNull
  public final AppCompatTextView flatlyPriceBidPlus;

  /**
   * Declared as ShapeTextView, as are flatlyPriceCarDetail and flatlyPriceMaintenance. The view
   * with this id in the layout must be of a compatible class; otherwise bind fails with
   * ClassCastException rather than the NullPointerException used for a missing id.
   */
  @NonNull
  public final ShapeTextView flatlyPriceBidding;

  @NonNull
  public final ShapeTextView flatlyPriceCarDetail;

  @NonNull
  public final AppCompatTextView flatlyPriceCarFirstTime;

  @NonNull
  public final AppCompatTextView flatlyPriceCarId;

  @NonNull
  public final AppCompatTextView flatlyPriceCarModel;

  @NonNull
  public final AppCompatTextView flatlyPriceCarName;

  @NonNull
  public final AppCompatTextView flatlyPriceCarNo;

  @NonNull
  public final AppCompatTextView flatlyPriceCarOffer;

  @NonNull
  public final AppCompatTextView flatlyPriceCarPlace;

  @NonNull
  public final AppCompatTextView flatlyPriceCarPrice;

  @NonNull
  public final AppCompatTextView flatlyPriceCashDepositRefundRule;

  @NonNull
  public final AppCompatTextView flatlyPriceCashDepositRefundRuleNote;

  @NonNull
  public final AppCompatTextView flatlyPriceCountDown;

  @NonNull
  public final ConstraintLayout flatlyPriceCountDownLayout;

  @NonNull
  public final AppCompatTextView flatlyPriceCountDownNote;

  @NonNull
  public final AppCompatTextView flatlyPriceCurrentPrice;

  @NonNull
  public final ConstraintLayout flatlyPriceCurrentPriceLayout;

  @NonNull
  public final AppCompatTextView flatlyPriceCurrentPriceNote;

  @NonNull
  public final AppCompatTextView flatlyPriceCurrentPriceSymbol;

  @NonNull
  public final AppCompatTextView flatlyPriceEntrust;

  @NonNull
  public final ShapeTextView flatlyPriceMaintenance;

  @NonNull
  public final AppCompatTextView flatlyPriceNameNum;

  @NonNull
  public final AppCompatTextView flatlyPriceNotice;

  /**
   * This is the only image view among the fields, and the same type rule applies to it as to the
   * text views.
   */
  @NonNull
  public final AppCompatImageView flatlyPriceRule;

  @NonNull
  public final AppCompatTextView flatlyPriceRuleNote;

  /**
   * The scroll container is bound like any leaf view. bind does not check that the other views
   * actually sit inside it.
   */
  @NonNull
  public final NestedScrollView flatlyPriceScrollView;

  /**
   * bind only finds and stores this view; it applies no configuration to it.
   */
  @NonNull
  public final MultipleStatusView flatlyPriceStatusView;

  @NonNull
  public final AppCompatTextView flatlyPriceYourBid;

  /**
   * Not found by id: bind fills it with the root itself, so parentLayout and getRoot() are the
   * same object for every instance.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument reaching it is null.
   * It stores each reference as given, with no checks.
   */
  private ActivityFlatlyPriceAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager flatlyPriceAuctionBanner,
      @NonNull FigureIndicatorView flatlyPriceAuctionBannerIndicator,
      @NonNull AuctionToolBar flatlyPriceAuctionToolBar,
      @NonNull AppCompatTextView flatlyPriceBidCount,
      @NonNull AppCompatTextView flatlyPriceBidCurrentPrice,
      @NonNull ConstraintLayout flatlyPriceBidEditLayout,
      @NonNull ConstraintLayout flatlyPriceBidInfoLayout,
      @NonNull AppCompatTextView flatlyPriceBidMinus, @NonNull AppCompatTextView flatlyPriceBidPlus,
      @NonNull ShapeTextView flatlyPriceBidding, @NonNull ShapeTextView flatlyPriceCarDetail,
      @NonNull AppCompatTextView flatlyPriceCarFirstTime,
      @NonNull AppCompatTextView flatlyPriceCarId, @NonNull AppCompatTextView flatlyPriceCarModel,
      @NonNull AppCompatTextView flatlyPriceCarName, @NonNull AppCompatTextView flatlyPriceCarNo,
      @NonNull AppCompatTextView flatlyPriceCarOffer,
      @NonNull AppCompatTextView flatlyPriceCarPlace,
      @NonNull AppCompatTextView flatlyPriceCarPrice,
      @NonNull AppCompatTextView flatlyPriceCashDepositRefundRule,
      @NonNull AppCompatTextView flatlyPriceCashDepositRefundRuleNote,
      @NonNull AppCompatTextView flatlyPriceCountDown,
      @NonNull ConstraintLayout flatlyPriceCountDownLayout,
      @NonNull AppCompatTextView flatlyPriceCountDownNote,
      @NonNull AppCompatTextView flatlyPriceCurrentPrice,
      @NonNull ConstraintLayout flatlyPriceCurrentPriceLayout,
      @NonNull AppCompatTextView flatlyPriceCurrentPriceNote,
      @NonNull AppCompatTextView flatlyPriceCurrentPriceSymbol,
      @NonNull AppCompatTextView flatlyPriceEntrust,
      @NonNull ShapeTextView flatlyPriceMaintenance, @NonNull AppCompatTextView flatlyPriceNameNum,
      @NonNull AppCompatTextView flatlyPriceNotice, @NonNull AppCompatImageView flatlyPriceRule,
      @NonNull AppCompatTextView flatlyPriceRuleNote, @NonNull NestedScrollView flatlyPriceScrollView,
      @NonNull MultipleStatusView flatlyPriceStatusView,
      @NonNull AppCompatTextView flatlyPriceYourBid, @NonNull ConstraintLayout parentLayout) {
    // The argument order in bind's call must match this parameter list. Many neighbouring
    // parameters share a type, for example flatlyPriceBidMinus and flatlyPriceBidPlus are both
    // AppCompatTextView, so a swap would still compile but put the wrong view in a field.
    this.rootView = rootView;
    this.flatlyPriceAuctionBanner = flatlyPriceAuctionBanner;
    this.flatlyPriceAuctionBannerIndicator = flatlyPriceAuctionBannerIndicator;
    this.flatlyPriceAuctionToolBar = flatlyPriceAuctionToolBar;
    this.flatlyPriceBidCount = flatlyPriceBidCount;
    this.flatlyPriceBidCurrentPrice = flatlyPriceBidCurrentPrice;
    this.flatlyPriceBidEditLayout = flatlyPriceBidEditLayout;
    this.flatlyPriceBidInfoLayout = flatlyPriceBidInfoLayout;
    this.flatlyPriceBidMinus = flatlyPriceBidMinus;
    this.flatlyPriceBidPlus = flatlyPriceBidPlus;
    this.flatlyPriceBidding = flatlyPriceBidding;
    this.flatlyPriceCarDetail = flatlyPriceCarDetail;
    this.flatlyPriceCarFirstTime = flatlyPriceCarFirstTime;
    this.flatlyPriceCarId = flatlyPriceCarId;
    this.flatlyPriceCarModel = flatlyPriceCarModel;
    this.flatlyPriceCarName = flatlyPriceCarName;
    this.flatlyPriceCarNo = flatlyPriceCarNo;
    this.flatlyPriceCarOffer = flatlyPriceCarOffer;
    this.flatlyPriceCarPlace = flatlyPriceCarPlace;
    this.flatlyPriceCarPrice = flatlyPriceCarPrice;
    this.flatlyPriceCashDepositRefundRule = flatlyPriceCashDepositRefundRule;
    this.flatlyPriceCashDepositRefundRuleNote = flatlyPriceCashDepositRefundRuleNote;
    this.flatlyPriceCountDown = flatlyPriceCountDown;
    this.flatlyPriceCountDownLayout = flatlyPriceCountDownLayout;
    this.flatlyPriceCountDownNote = flatlyPriceCountDownNote;
    this.flatlyPriceCurrentPrice = flatlyPriceCurrentPrice;
    this.flatlyPriceCurrentPriceLayout = flatlyPriceCurrentPriceLayout;
    this.flatlyPriceCurrentPriceNote = flatlyPriceCurrentPriceNote;
    this.flatlyPriceCurrentPriceSymbol = flatlyPriceCurrentPriceSymbol;
    this.flatlyPriceEntrust = flatlyPriceEntrust;
    this.flatlyPriceMaintenance = flatlyPriceMaintenance;
    this.flatlyPriceNameNum = flatlyPriceNameNum;
    this.flatlyPriceNotice = flatlyPriceNotice;
    this.flatlyPriceRule = flatlyPriceRule;
    this.flatlyPriceRuleNote = flatlyPriceRuleNote;
    this.flatlyPriceScrollView = flatlyPriceScrollView;
    this.flatlyPriceStatusView = flatlyPriceStatusView;
    this.flatlyPriceYourBid = flatlyPriceYourBid;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without any lookup; this is the same object held in parentLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFlatlyPriceAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is built detached and its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from the layout resource and binds it. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityFlatlyPriceAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. Passing parent still lets
    // LayoutInflater give the root layout params generated by parent. Attaching is then done by
    // hand below, so that this call returns the root and not parent, as it would with true.
    View root = inflater.inflate(R.layout.activity_flatly_price_auction, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, before bind runs, so the views in the returned
      // binding are already part of parent's hierarchy.
      parent.addView(root);
    }
    // A missing id or a wrong root class surfaces here as an exception from bind. By then the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding the expected ids. Every public
   * field except parentLayout is found by id, in declaration order, and the first miss ends the
   * search.
   */
  @NonNull
  public static ActivityFlatlyPriceAuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: each break jumps past the return to the code after the block. Reaching that
    // code therefore means the lookup for the current value of id came back null.
    missingId: {
      id = R.id.flatlyPriceAuctionBanner;
      // The result is assigned to the declared type. A view with the right id but a different
      // class therefore throws ClassCastException here, before the null check is reached.
      BannerViewPager flatlyPriceAuctionBanner = ViewBindings.findChildViewById(rootView, id);
      // A null result skips all later lookups, so only the first missing id is ever reported.
      if (flatlyPriceAuctionBanner == null) {
        break missingId;
      }

      id = R.id.flatlyPriceAuctionBannerIndicator;
      FigureIndicatorView flatlyPriceAuctionBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceAuctionBannerIndicator == null) {
        break missingId;
      }

      id = R.id.flatlyPriceAuctionToolBar;
      AuctionToolBar flatlyPriceAuctionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceAuctionToolBar == null) {
        break missingId;
      }

      id = R.id.flatlyPriceBidCount;
      AppCompatTextView flatlyPriceBidCount = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceBidCount == null) {
        break missingId;
      }

      id = R.id.flatlyPriceBidCurrentPrice;
      AppCompatTextView flatlyPriceBidCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceBidCurrentPrice == null) {
        break missingId;
      }

      id = R.id.flatlyPriceBidEditLayout;
      ConstraintLayout flatlyPriceBidEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceBidEditLayout == null) {
        break missingId;
      }

      id = R.id.flatlyPriceBidInfoLayout;
      ConstraintLayout flatlyPriceBidInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceBidInfoLayout == null) {
        break missingId;
      }

      id = R.id.flatlyPriceBidMinus;
      AppCompatTextView flatlyPriceBidMinus = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceBidMinus == null) {
        break missingId;
      }

      // Worked case: if both flatlyPriceBidMinus and flatlyPriceBidPlus are absent, the break
      // above fires first and the exception names flatlyPriceBidMinus. flatlyPriceBidPlus is not
      // checked until that view can be found.
      id = R.id.flatlyPriceBidPlus;
      AppCompatTextView flatlyPriceBidPlus = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceBidPlus == null) {
        break missingId;
      }

      id = R.id.flatlyPriceBidding;
      ShapeTextView flatlyPriceBidding = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceBidding == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarDetail;
      ShapeTextView flatlyPriceCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarDetail == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarFirstTime;
      AppCompatTextView flatlyPriceCarFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarFirstTime == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarId;
      AppCompatTextView flatlyPriceCarId = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarId == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarModel;
      AppCompatTextView flatlyPriceCarModel = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarModel == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarName;
      AppCompatTextView flatlyPriceCarName = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarName == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarNo;
      AppCompatTextView flatlyPriceCarNo = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarNo == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarOffer;
      AppCompatTextView flatlyPriceCarOffer = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarOffer == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarPlace;
      AppCompatTextView flatlyPriceCarPlace = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarPlace == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarPrice;
      AppCompatTextView flatlyPriceCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarPrice == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCashDepositRefundRule;
      AppCompatTextView flatlyPriceCashDepositRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCashDepositRefundRule == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCashDepositRefundRuleNote;
      AppCompatTextView flatlyPriceCashDepositRefundRuleNote = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCashDepositRefundRuleNote == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCountDown;
      AppCompatTextView flatlyPriceCountDown = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCountDown == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCountDownLayout;
      ConstraintLayout flatlyPriceCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCountDownLayout == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCountDownNote;
      AppCompatTextView flatlyPriceCountDownNote = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCountDownNote == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCurrentPrice;
      AppCompatTextView flatlyPriceCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCurrentPrice == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCurrentPriceLayout;
      ConstraintLayout flatlyPriceCurrentPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCurrentPriceLayout == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCurrentPriceNote;
      AppCompatTextView flatlyPriceCurrentPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCurrentPriceNote == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCurrentPriceSymbol;
      AppCompatTextView flatlyPriceCurrentPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCurrentPriceSymbol == null) {
        break missingId;
      }

      id = R.id.flatlyPriceEntrust;
      AppCompatTextView flatlyPriceEntrust = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceEntrust == null) {
        break missingId;
      }

      id = R.id.flatlyPriceMaintenance;
      ShapeTextView flatlyPriceMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceMaintenance == null) {
        break missingId;
      }

      id = R.id.flatlyPriceNameNum;
      AppCompatTextView flatlyPriceNameNum = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceNameNum == null) {
        break missingId;
      }

      id = R.id.flatlyPriceNotice;
      AppCompatTextView flatlyPriceNotice = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceNotice == null) {
        break missingId;
      }

      id = R.id.flatlyPriceRule;
      AppCompatImageView flatlyPriceRule = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceRule == null) {
        break missingId;
      }

      id = R.id.flatlyPriceRuleNote;
      AppCompatTextView flatlyPriceRuleNote = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceRuleNote == null) {
        break missingId;
      }

      id = R.id.flatlyPriceScrollView;
      NestedScrollView flatlyPriceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceScrollView == null) {
        break missingId;
      }

      id = R.id.flatlyPriceStatusView;
      MultipleStatusView flatlyPriceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceStatusView == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, id still holds R.id.flatlyPriceYourBid, but the
      // return below leaves the method, so that value never reaches the error path.
      id = R.id.flatlyPriceYourBid;
      AppCompatTextView flatlyPriceYourBid = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceYourBid == null) {
        break missingId;
      }

      // The root itself is used for parentLayout and is not searched for by id. The cast throws
      // ClassCastException if the root is of another class, even when every id was found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // Casts the same root again for the rootView parameter. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityFlatlyPriceAuctionBinding((ConstraintLayout) rootView,
          flatlyPriceAuctionBanner, flatlyPriceAuctionBannerIndicator, flatlyPriceAuctionToolBar,
          flatlyPriceBidCount, flatlyPriceBidCurrentPrice, flatlyPriceBidEditLayout,
          flatlyPriceBidInfoLayout, flatlyPriceBidMinus, flatlyPriceBidPlus, flatlyPriceBidding,
          flatlyPriceCarDetail, flatlyPriceCarFirstTime, flatlyPriceCarId, flatlyPriceCarModel,
          flatlyPriceCarName, flatlyPriceCarNo, flatlyPriceCarOffer, flatlyPriceCarPlace,
          flatlyPriceCarPrice, flatlyPriceCashDepositRefundRule, flatlyPriceCashDepositRefundRuleNote,
          flatlyPriceCountDown, flatlyPriceCountDownLayout, flatlyPriceCountDownNote,
          flatlyPriceCurrentPrice, flatlyPriceCurrentPriceLayout, flatlyPriceCurrentPriceNote,
          flatlyPriceCurrentPriceSymbol, flatlyPriceEntrust, flatlyPriceMaintenance, flatlyPriceNameNum,
          flatlyPriceNotice, flatlyPriceRule, flatlyPriceRuleNote, flatlyPriceScrollView,
          flatlyPriceStatusView, flatlyPriceYourBid, parentLayout);
    }
    // The resource name has the form package:type/entry. For example, a missing plus button is
    // reported as com.evsatix.auction:id/flatlyPriceBidPlus rather than as a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partly bound is returned. A failure always ends in this exception, or in an
    // exception thrown earlier by one of the casts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
