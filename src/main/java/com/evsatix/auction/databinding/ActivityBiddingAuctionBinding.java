/*
 * Wraps the inflated activity_bidding_auction layout and exposes its child views as typed final
 * fields, so callers need no lookups by id. Instances come only from the static inflate or bind
 * methods, never the private constructor. inflate builds the view tree from the layout resource,
 * attaches it to a parent if asked, then hands the root to bind. bind looks up each required child
 * below the root in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name; it builds the instance only when all are found. The root view object is held
 * twice, as rootView and as parentLayout.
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
 * Holds references only, and every field is final, so a binding stays tied to the one view tree it
 * was built from.
 */
public final class ActivityBiddingAuctionBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a caller sets as content or adds to a hierarchy, and it
   * must be a ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager biddingAuctionBanner;

  @NonNull
  public final FigureIndicatorView biddingAuctionBannerIndicator;

  @NonNull
  public final AppCompatTextView biddingAuctionNoticeContent;

  @NonNull
  public final AppCompatTextView biddingAuctionNoticeTitle;

  @NonNull
  public final AppCompatTextView biddingAuctionRuleContent;

  @NonNull
  public final AppCompatTextView biddingAuctionRuleTitle;

  @NonNull
  public final AuctionToolBar biddingAuctionToolBar;

  @NonNull
  public final ShapeTextView biddingBidding;

  /**
   * Typed as AppCompatEditText, an editable text widget, while the other text fields here are
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText biddingCarCurrentPrice;

  @NonNull
  public final ShapeTextView biddingCarDetail;

  @NonNull
  public final AppCompatTextView biddingCarFirstTime;

  @NonNull
  public final AppCompatTextView biddingCarId;

  @NonNull
  public final AppCompatTextView biddingCarModel;

  @NonNull
  public final AppCompatTextView biddingCarName;

  @NonNull
  public final AppCompatTextView biddingCarNo;

  @NonNull
  public final AppCompatTextView biddingCarOffer;

  @NonNull
  public final AppCompatTextView biddingCarPlace;

  @NonNull
  public final AppCompatTextView biddingCarPrice;

  @NonNull
  public final AppCompatTextView biddingCountDown;

  @NonNull
  public final ConstraintLayout biddingCountDownLayout;

  @NonNull
  public final AppCompatTextView biddingCountDownNote;

  @NonNull
  public final AppCompatTextView biddingCurrentPrice;

  @NonNull
  public final ConstraintLayout biddingCurrentPriceLayout;

  @NonNull
  public final AppCompatTextView biddingCurrentPriceNote;

  @NonNull
  public final ShapeTextView biddingMaintenance;

  @NonNull
  public final AppCompatTextView biddingNameNum;

  @NonNull
  public final AppCompatTextView biddingNotice;

  @NonNull
  public final NestedScrollView biddingScrollView;

  @NonNull
  public final MultipleStatusView biddingStatusView;

  /**
   * Not looked up by id: bind sets it from the same root object as rootView, so the two fields
   * refer to one view and a change made through either shows in both.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; the arguments arrive in the same order as the fields are declared.
   */
  private ActivityBiddingAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager biddingAuctionBanner,
      @NonNull FigureIndicatorView biddingAuctionBannerIndicator,
      @NonNull AppCompatTextView biddingAuctionNoticeContent,
      @NonNull AppCompatTextView biddingAuctionNoticeTitle,
      @NonNull AppCompatTextView biddingAuctionRuleContent,
      @NonNull AppCompatTextView biddingAuctionRuleTitle,
      @NonNull AuctionToolBar biddingAuctionToolBar, @NonNull ShapeTextView biddingBidding,
      @NonNull AppCompatEditText biddingCarCurrentPrice, @NonNull ShapeTextView biddingCarDetail,
      @NonNull AppCompatTextView biddingCarFirstTime, @NonNull AppCompatTextView biddingCarId,
      @NonNull AppCompatTextView biddingCarModel, @NonNull AppCompatTextView biddingCarName,
      @NonNull AppCompatTextView biddingCarNo, @NonNull AppCompatTextView biddingCarOffer,
      @NonNull AppCompatTextView biddingCarPlace, @NonNull AppCompatTextView biddingCarPrice,
      @NonNull AppCompatTextView biddingCountDown,
      @NonNull ConstraintLayout biddingCountDownLayout,
      @NonNull AppCompatTextView biddingCountDownNote,
      @NonNull AppCompatTextView biddingCurrentPrice,
      @NonNull ConstraintLayout biddingCurrentPriceLayout,
      @NonNull AppCompatTextView biddingCurrentPriceNote,
      @NonNull ShapeTextView biddingMaintenance, @NonNull AppCompatTextView biddingNameNum,
      @NonNull AppCompatTextView biddingNotice, @NonNull NestedScrollView biddingScrollView,
      @NonNull MultipleStatusView biddingStatusView, @NonNull ConstraintLayout parentLayout) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind breaking out
    // before the constructor whenever a view is missing.
    this.rootView = rootView;
    this.biddingAuctionBanner = biddingAuctionBanner;
    this.biddingAuctionBannerIndicator = biddingAuctionBannerIndicator;
    this.biddingAuctionNoticeContent = biddingAuctionNoticeContent;
    this.biddingAuctionNoticeTitle = biddingAuctionNoticeTitle;
    this.biddingAuctionRuleContent = biddingAuctionRuleContent;
    this.biddingAuctionRuleTitle = biddingAuctionRuleTitle;
    this.biddingAuctionToolBar = biddingAuctionToolBar;
    this.biddingBidding = biddingBidding;
    this.biddingCarCurrentPrice = biddingCarCurrentPrice;
    this.biddingCarDetail = biddingCarDetail;
    this.biddingCarFirstTime = biddingCarFirstTime;
    this.biddingCarId = biddingCarId;
    this.biddingCarModel = biddingCarModel;
    this.biddingCarName = biddingCarName;
    this.biddingCarNo = biddingCarNo;
    this.biddingCarOffer = biddingCarOffer;
    this.biddingCarPlace = biddingCarPlace;
    this.biddingCarPrice = biddingCarPrice;
    this.biddingCountDown = biddingCountDown;
    this.biddingCountDownLayout = biddingCountDownLayout;
    this.biddingCountDownNote = biddingCountDownNote;
    this.biddingCurrentPrice = biddingCurrentPrice;
    this.biddingCurrentPriceLayout = biddingCurrentPriceLayout;
    this.biddingCurrentPriceNote = biddingCurrentPriceNote;
    this.biddingMaintenance = biddingMaintenance;
    this.biddingNameNum = biddingNameNum;
    this.biddingNotice = biddingNotice;
    this.biddingScrollView = biddingScrollView;
    this.biddingStatusView = biddingStatusView;
    this.parentLayout = parentLayout;
  }

  /**
   * Meets the ViewBinding contract with the return type narrowed from View to ConstraintLayout, so
   * callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For when there is no parent yet, such as setting an activity's content; equal to
   * inflate(inflater, null, false), so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityBiddingAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityBiddingAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the inflater returns the
    // layout's own root rather than the parent; passing parent still lets the root's layout
    // attributes be resolved against it.
    View root = inflater.inflate(R.layout.activity_bidding_auction, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the inflated view,
    // which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen only in bind, so a layout missing a required view fails here
    // with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere, such as by setContentView; rootView must be the
   * ConstraintLayout root of activity_bidding_auction or the casts near the end throw
   * ClassCastException, and ids are searched only among its descendants.
   */
  @NonNull
  public static ActivityBiddingAuctionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labeled block replaces a chain of nested ifs: each step assigns id before searching, so
    // a break leaves id naming the view that was missing, and control jumps straight to the throw
    // after the block.
    missingId: {
      // The order of these checks decides which id is reported: if both biddingCarId and
      // biddingNotice were absent, the biddingCarId lookup fails first and only its name appears
      // in the exception.
      id = R.id.biddingAuctionBanner;
      // findChildViewById searches the descendants of rootView but not rootView itself and returns
      // null when nothing matches; the result is assigned to a typed local, so a view of another
      // class under this id throws ClassCastException here instead of breaking out.
      BannerViewPager biddingAuctionBanner = ViewBindings.findChildViewById(rootView, id);
      if (biddingAuctionBanner == null) {
        break missingId;
      }

      id = R.id.biddingAuctionBannerIndicator;
      FigureIndicatorView biddingAuctionBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (biddingAuctionBannerIndicator == null) {
        break missingId;
      }

      id = R.id.biddingAuctionNoticeContent;
      AppCompatTextView biddingAuctionNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (biddingAuctionNoticeContent == null) {
        break missingId;
      }

      id = R.id.biddingAuctionNoticeTitle;
      AppCompatTextView biddingAuctionNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (biddingAuctionNoticeTitle == null) {
        break missingId;
      }

      id = R.id.biddingAuctionRuleContent;
      AppCompatTextView biddingAuctionRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (biddingAuctionRuleContent == null) {
        break missingId;
      }

      id = R.id.biddingAuctionRuleTitle;
      AppCompatTextView biddingAuctionRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (biddingAuctionRuleTitle == null) {
        break missingId;
      }

      id = R.id.biddingAuctionToolBar;
      AuctionToolBar biddingAuctionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (biddingAuctionToolBar == null) {
        break missingId;
      }

      id = R.id.biddingBidding;
      ShapeTextView biddingBidding = ViewBindings.findChildViewById(rootView, id);
      if (biddingBidding == null) {
        break missingId;
      }

      id = R.id.biddingCarCurrentPrice;
      AppCompatEditText biddingCarCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarCurrentPrice == null) {
        break missingId;
      }

      id = R.id.biddingCarDetail;
      ShapeTextView biddingCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarDetail == null) {
        break missingId;
      }

      id = R.id.biddingCarFirstTime;
      AppCompatTextView biddingCarFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarFirstTime == null) {
        break missingId;
      }

      id = R.id.biddingCarId;
      AppCompatTextView biddingCarId = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarId == null) {
        break missingId;
      }

      id = R.id.biddingCarModel;
      AppCompatTextView biddingCarModel = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarModel == null) {
        break missingId;
      }

      id = R.id.biddingCarName;
      AppCompatTextView biddingCarName = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarName == null) {
        break missingId;
      }

      id = R.id.biddingCarNo;
      AppCompatTextView biddingCarNo = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarNo == null) {
        break missingId;
      }

      id = R.id.biddingCarOffer;
      AppCompatTextView biddingCarOffer = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarOffer == null) {
        break missingId;
      }

      id = R.id.biddingCarPlace;
      AppCompatTextView biddingCarPlace = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarPlace == null) {
        break missingId;
      }

      id = R.id.biddingCarPrice;
      AppCompatTextView biddingCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (biddingCarPrice == null) {
        break missingId;
      }

      id = R.id.biddingCountDown;
      AppCompatTextView biddingCountDown = ViewBindings.findChildViewById(rootView, id);
      if (biddingCountDown == null) {
        break missingId;
      }

      id = R.id.biddingCountDownLayout;
      ConstraintLayout biddingCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (biddingCountDownLayout == null) {
        break missingId;
      }

      id = R.id.biddingCountDownNote;
      AppCompatTextView biddingCountDownNote = ViewBindings.findChildViewById(rootView, id);
      if (biddingCountDownNote == null) {
        break missingId;
      }

      id = R.id.biddingCurrentPrice;
      AppCompatTextView biddingCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (biddingCurrentPrice == null) {
        break missingId;
      }

      id = R.id.biddingCurrentPriceLayout;
      ConstraintLayout biddingCurrentPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (biddingCurrentPriceLayout == null) {
        break missingId;
      }

      id = R.id.biddingCurrentPriceNote;
      AppCompatTextView biddingCurrentPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (biddingCurrentPriceNote == null) {
        break missingId;
      }

      id = R.id.biddingMaintenance;
      ShapeTextView biddingMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (biddingMaintenance == null) {
        break missingId;
      }

      id = R.id.biddingNameNum;
      AppCompatTextView biddingNameNum = ViewBindings.findChildViewById(rootView, id);
      if (biddingNameNum == null) {
        break missingId;
      }

      id = R.id.biddingNotice;
      AppCompatTextView biddingNotice = ViewBindings.findChildViewById(rootView, id);
      if (biddingNotice == null) {
        break missingId;
      }

      id = R.id.biddingScrollView;
      NestedScrollView biddingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (biddingScrollView == null) {
        break missingId;
      }

      id = R.id.biddingStatusView;
      MultipleStatusView biddingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (biddingStatusView == null) {
        break missingId;
      }

      // The root is not searched for by id, since findChildViewById skips rootView itself; it is
      // cast and used directly, which is why parentLayout always matches rootView.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // Reached only after each lookup above returned a non-null view; the root cast here is the
      // same one used for parentLayout.
      return new ActivityBiddingAuctionBinding((ConstraintLayout) rootView, biddingAuctionBanner,
          biddingAuctionBannerIndicator, biddingAuctionNoticeContent, biddingAuctionNoticeTitle,
          biddingAuctionRuleContent, biddingAuctionRuleTitle, biddingAuctionToolBar,
          biddingBidding, biddingCarCurrentPrice, biddingCarDetail, biddingCarFirstTime,
          biddingCarId, biddingCarModel, biddingCarName, biddingCarNo, biddingCarOffer,
          biddingCarPlace, biddingCarPrice, biddingCountDown, biddingCountDownLayout,
          biddingCountDownNote, biddingCurrentPrice, biddingCurrentPriceLayout,
          biddingCurrentPriceNote, biddingMaintenance, biddingNameNum, biddingNotice,
          biddingScrollView, biddingStatusView, parentLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/biddingCarId, so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a custom type, so a caller catching bind failures must
    // catch that class; no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
