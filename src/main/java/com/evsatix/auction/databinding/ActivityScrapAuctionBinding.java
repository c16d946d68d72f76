/*
 * Gives typed access to every view in the R.layout.activity_scrap_auction layout through public
 * final fields, so callers need no lookups of their own. Callers either use one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or call bind directly on a root
 * they already hold. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. When all are found, it passes every view to the private constructor.
 * The resulting object only holds these references; it keeps no other state and does no work after
 * construction.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.FigureIndicatorView;
import com.evsatix.auction.widget.NormalScrollView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances exist only through bind, because the constructor is private, so every public field of
 * a returned binding has already passed bind's null check. The fields are final, so the set of
 * views cannot change after creation, and callers read a view directly, for example
 * binding.scrapCarName, instead of calling findViewById.
 */
public final class ActivityScrapAuctionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this with the same object it passes as scrapParentLayout, so
   * both names refer to one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the first view bind looks up. If it is absent, the exception names this id even when
   * later ids are absent too.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView scrapAfterThat;

  @NonNull
  public final AppCompatTextView scrapAfterThatNote;

  /**
   * The type is the BannerViewPager class from the imported banner library. bind's lookup assigns
   * the found view to this type, so a view of any other class under this id fails with
   * ClassCastException inside bind and never reaches this field.
   */
  @NonNull
  public final BannerViewPager scrapAuctionBanner;

  @NonNull
  public final FigureIndicatorView scrapAuctionBannerIndicator;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoAmountInsured;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoAmountInsuredTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoCarNo;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoCarNoTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoFirstTime;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoFirstTimeTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoFunction;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoFunctionTitle;

  /**
   * These five fields hold ConstraintLayout containers, not text views. Only a ConstraintLayout,
   * or a subclass of it, under each id can be stored here.
   */
  @NonNull
  public final ConstraintLayout scrapAuctionCarInfoLayoutFive;

  @NonNull
  public final ConstraintLayout scrapAuctionCarInfoLayoutFour;

  @NonNull
  public final ConstraintLayout scrapAuctionCarInfoLayoutOne;

  @NonNull
  public final ConstraintLayout scrapAuctionCarInfoLayoutThree;

  @NonNull
  public final ConstraintLayout scrapAuctionCarInfoLayoutTwo;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoLossType;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoLossTypeTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoOutInsurance;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoOutInsuranceTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoOverhaul;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoOverhaulTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoOwner;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoOwnerTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoQuotation;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoQuotationTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoTransferAging;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoTransferAgingTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoTransferBail;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoTransferBailTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoTwice;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoTwiceTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoVin;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoVinDamaged;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoVinDamagedTitle;

  @NonNull
  public final AppCompatTextView scrapAuctionCarInfoVinTitle;

  @NonNull
  public final ConstraintLayout scrapAuctionLayout;

  @NonNull
  public final AppCompatTextView scrapAuctionRules;

  @NonNull
  public final AppCompatTextView scrapAuctionRulesNote;

  /**
   * Comes from the imported tab layout library. bind requires it like every other field, so any
   * root passed to bind must contain a view of this class under this id.
   */
  @NonNull
  public final CommonTabLayout scrapAuctionTabLayout;

  /**
   * This is distinct from the plain Toolbar in toolBar. The two come from separate ids, and bind
   * requires both.
   */
  @NonNull
  public final AuctionToolBar scrapAuctionToolBar;

  @NonNull
  public final AppCompatTextView scrapCarByTime;

  @NonNull
  public final AppCompatTextView scrapCarCommission;

  @NonNull
  public final AppCompatTextView scrapCarCommissionNote;

  /**
   * This is the only field typed as AppCompatEditText, an editable text view. Every other text
   * field is an AppCompatTextView, so code that accepts input goes through this field.
   */
  @NonNull
  public final AppCompatEditText scrapCarCurrentPrice;

  @NonNull
  public final AppCompatTextView scrapCarFirstTime;

  @NonNull
  public final AppCompatTextView scrapCarHandPrice;

  @NonNull
  public final AppCompatTextView scrapCarHandPriceNote;

  @NonNull
  public final AppCompatTextView scrapCarManagerCost;

  @NonNull
  public final AppCompatTextView scrapCarManagerCostNote;

  @NonNull
  public final AppCompatTextView scrapCarModel;

  @NonNull
  public final AppCompatTextView scrapCarName;

  @NonNull
  public final AppCompatTextView scrapCarOffer;

  @NonNull
  public final AppCompatTextView scrapCarOfferRepeal;

  @NonNull
  public final AppCompatTextView scrapCarPrice;

  @NonNull
  public final AppCompatTextView scrapCarRemarkContent;

  /**
   * Typed as plain View, so bind accepts any view class under this id. Callers get only the View
   * API, such as visibility, unless they cast.
   */
  @NonNull
  public final View scrapCarRemarkEmpty;

  @NonNull
  public final AppCompatTextView scrapCarRemarkNote;

  @NonNull
  public final AppCompatTextView scrapDisputeExplain;

  @NonNull
  public final AppCompatTextView scrapDisputeExplainNote;

  @NonNull
  public final AppCompatTextView scrapNameNum;

  @NonNull
  public final AppCompatTextView scrapNotice;

  /**
   * This field is not found by id. bind sets it to the root itself, cast to CoordinatorLayout, so
   * it is the same object as rootView and getRoot().
   */
  @NonNull
  public final CoordinatorLayout scrapParentLayout;

  @NonNull
  public final NormalScrollView scrapScrollView;

  @NonNull
  public final MultipleStatusView scrapStatusView;

  @NonNull
  public final AppCompatTextView scrapTransactionRecord;

  /**
   * This is the last view bind checks. A layout lacking only this view passes every earlier lookup
   * before the exception is thrown.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so bind is the only way to build a binding. The constructor trusts its caller to pass
   * non-null views and does no checks of its own. The parameter order must match bind's argument
   * order exactly. Most parameters share the type AppCompatTextView, so swapping two of them would
   * still compile but would wire the wrong view to a field.
   */
  private ActivityScrapAuctionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatTextView scrapAfterThat, @NonNull AppCompatTextView scrapAfterThatNote,
      @NonNull BannerViewPager scrapAuctionBanner,
      @NonNull FigureIndicatorView scrapAuctionBannerIndicator,
      @NonNull AppCompatTextView scrapAuctionCarInfoAmountInsured,
      @NonNull AppCompatTextView scrapAuctionCarInfoAmountInsuredTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoCarNo,
      @NonNull AppCompatTextView scrapAuctionCarInfoCarNoTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoFirstTime,
      @NonNull AppCompatTextView scrapAuctionCarInfoFirstTimeTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoFunction,
      @NonNull AppCompatTextView scrapAuctionCarInfoFunctionTitle,
      @NonNull ConstraintLayout scrapAuctionCarInfoLayoutFive,
      @NonNull ConstraintLayout scrapAuctionCarInfoLayoutFour,
      @NonNull ConstraintLayout scrapAuctionCarInfoLayoutOne,
      @NonNull ConstraintLayout scrapAuctionCarInfoLayoutThree,
      @NonNull ConstraintLayout scrapAuctionCarInfoLayoutTwo,
      @NonNull AppCompatTextView scrapAuctionCarInfoLossType,
      @NonNull AppCompatTextView scrapAuctionCarInfoLossTypeTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoOutInsurance,
      @NonNull AppCompatTextView scrapAuctionCarInfoOutInsuranceTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoOverhaul,
      @NonNull AppCompatTextView scrapAuctionCarInfoOverhaulTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoOwner,
      @NonNull AppCompatTextView scrapAuctionCarInfoOwnerTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoQuotation,
      @NonNull AppCompatTextView scrapAuctionCarInfoQuotationTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoTransferAging,
      @NonNull AppCompatTextView scrapAuctionCarInfoTransferAgingTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoTransferBail,
      @NonNull AppCompatTextView scrapAuctionCarInfoTransferBailTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoTwice,
      @NonNull AppCompatTextView scrapAuctionCarInfoTwiceTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoVin,
      @NonNull AppCompatTextView scrapAuctionCarInfoVinDamaged,
      @NonNull AppCompatTextView scrapAuctionCarInfoVinDamagedTitle,
      @NonNull AppCompatTextView scrapAuctionCarInfoVinTitle,
      @NonNull ConstraintLayout scrapAuctionLayout, @NonNull AppCompatTextView scrapAuctionRules,
      @NonNull AppCompatTextView scrapAuctionRulesNote,
      @NonNull CommonTabLayout scrapAuctionTabLayout,
      @NonNull AuctionToolBar scrapAuctionToolBar, @NonNull AppCompatTextView scrapCarByTime,
      @NonNull AppCompatTextView scrapCarCommission,
      @NonNull AppCompatTextView scrapCarCommissionNote,
      @NonNull AppCompatEditText scrapCarCurrentPrice, @NonNull AppCompatTextView scrapCarFirstTime,
      @NonNull AppCompatTextView scrapCarHandPrice,
      @NonNull AppCompatTextView scrapCarHandPriceNote,
      @NonNull AppCompatTextView scrapCarManagerCost,
      @NonNull AppCompatTextView scrapCarManagerCostNote, @NonNull AppCompatTextView scrapCarModel,
      @NonNull AppCompatTextView scrapCarName, @NonNull AppCompatTextView scrapCarOffer,
      @NonNull AppCompatTextView scrapCarOfferRepeal, @NonNull AppCompatTextView scrapCarPrice,
      @NonNull AppCompatTextView scrapCarRemarkContent, @NonNull View scrapCarRemarkEmpty,
      @NonNull AppCompatTextView scrapCarRemarkNote,
      @NonNull AppCompatTextView scrapDisputeExplain,
      @NonNull AppCompatTextView scrapDisputeExplainNote, @NonNull AppCompatTextView scrapNameNum,
      @NonNull AppCompatTextView scrapNotice, @NonNull CoordinatorLayout scrapParentLayout,
      @NonNull NormalScrollView scrapScrollView, @NonNull MultipleStatusView scrapStatusView,
      @NonNull AppCompatTextView scrapTransactionRecord, @NonNull Toolbar toolBar) {
    // Each argument is stored unchanged and nothing is derived, so every field holds exactly the
    // view bind found.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.scrapAfterThat = scrapAfterThat;
    this.scrapAfterThatNote = scrapAfterThatNote;
    this.scrapAuctionBanner = scrapAuctionBanner;
    this.scrapAuctionBannerIndicator = scrapAuctionBannerIndicator;
    this.scrapAuctionCarInfoAmountInsured = scrapAuctionCarInfoAmountInsured;
    this.scrapAuctionCarInfoAmountInsuredTitle = scrapAuctionCarInfoAmountInsuredTitle;
    this.scrapAuctionCarInfoCarNo = scrapAuctionCarInfoCarNo;
    this.scrapAuctionCarInfoCarNoTitle = scrapAuctionCarInfoCarNoTitle;
    this.scrapAuctionCarInfoFirstTime = scrapAuctionCarInfoFirstTime;
    this.scrapAuctionCarInfoFirstTimeTitle = scrapAuctionCarInfoFirstTimeTitle;
    this.scrapAuctionCarInfoFunction = scrapAuctionCarInfoFunction;
    this.scrapAuctionCarInfoFunctionTitle = scrapAuctionCarInfoFunctionTitle;
    this.scrapAuctionCarInfoLayoutFive = scrapAuctionCarInfoLayoutFive;
    this.scrapAuctionCarInfoLayoutFour = scrapAuctionCarInfoLayoutFour;
    this.scrapAuctionCarInfoLayoutOne = scrapAuctionCarInfoLayoutOne;
    this.scrapAuctionCarInfoLayoutThree = scrapAuctionCarInfoLayoutThree;
    this.scrapAuctionCarInfoLayoutTwo = scrapAuctionCarInfoLayoutTwo;
    this.scrapAuctionCarInfoLossType = scrapAuctionCarInfoLossType;
    this.scrapAuctionCarInfoLossTypeTitle = scrapAuctionCarInfoLossTypeTitle;
    this.scrapAuctionCarInfoOutInsurance = scrapAuctionCarInfoOutInsurance;
    this.scrapAuctionCarInfoOutInsuranceTitle = scrapAuctionCarInfoOutInsuranceTitle;
    this.scrapAuctionCarInfoOverhaul = scrapAuctionCarInfoOverhaul;
    this.scrapAuctionCarInfoOverhaulTitle = scrapAuctionCarInfoOverhaulTitle;
    this.scrapAuctionCarInfoOwner = scrapAuctionCarInfoOwner;
    this.scrapAuctionCarInfoOwnerTitle = scrapAuctionCarInfoOwnerTitle;
    this.scrapAuctionCarInfoQuotation = scrapAuctionCarInfoQuotation;
    this.scrapAuctionCarInfoQuotationTitle = scrapAuctionCarInfoQuotationTitle;
    this.scrapAuctionCarInfoTitle = scrapAuctionCarInfoTitle;
    this.scrapAuctionCarInfoTransferAging = scrapAuctionCarInfoTransferAging;
    this.scrapAuctionCarInfoTransferAgingTitle = scrapAuctionCarInfoTransferAgingTitle;
    this.scrapAuctionCarInfoTransferBail = scrapAuctionCarInfoTransferBail;
    this.scrapAuctionCarInfoTransferBailTitle = scrapAuctionCarInfoTransferBailTitle;
    this.scrapAuctionCarInfoTwice = scrapAuctionCarInfoTwice;
    this.scrapAuctionCarInfoTwiceTitle = scrapAuctionCarInfoTwiceTitle;
    this.scrapAuctionCarInfoVin = scrapAuctionCarInfoVin;
    this.scrapAuctionCarInfoVinDamaged = scrapAuctionCarInfoVinDamaged;
    this.scrapAuctionCarInfoVinDamagedTitle = scrapAuctionCarInfoVinDamagedTitle;
    this.scrapAuctionCarInfoVinTitle = scrapAuctionCarInfoVinTitle;
    this.scrapAuctionLayout = scrapAuctionLayout;
    this.scrapAuctionRules = scrapAuctionRules;
    this.scrapAuctionRulesNote = scrapAuctionRulesNote;
    this.scrapAuctionTabLayout = scrapAuctionTabLayout;
    this.scrapAuctionToolBar = scrapAuctionToolBar;
    this.scrapCarByTime = scrapCarByTime;
    this.scrapCarCommission = scrapCarCommission;
    this.scrapCarCommissionNote = scrapCarCommissionNote;
    this.scrapCarCurrentPrice = scrapCarCurrentPrice;
    this.scrapCarFirstTime = scrapCarFirstTime;
    this.scrapCarHandPrice = scrapCarHandPrice;
    this.scrapCarHandPriceNote = scrapCarHandPriceNote;
    this.scrapCarManagerCost = scrapCarManagerCost;
    this.scrapCarManagerCostNote = scrapCarManagerCostNote;
    this.scrapCarModel = scrapCarModel;
    this.scrapCarName = scrapCarName;
    this.scrapCarOffer = scrapCarOffer;
    this.scrapCarOfferRepeal = scrapCarOfferRepeal;
    this.scrapCarPrice = scrapCarPrice;
    this.scrapCarRemarkContent = scrapCarRemarkContent;
    this.scrapCarRemarkEmpty = scrapCarRemarkEmpty;
    this.scrapCarRemarkNote = scrapCarRemarkNote;
    this.scrapDisputeExplain = scrapDisputeExplain;
    this.scrapDisputeExplainNote = scrapDisputeExplainNote;
    this.scrapNameNum = scrapNameNum;
    this.scrapNotice = scrapNotice;
    // Receives the same reference as rootView, because bind passes the cast root for both
    // arguments.
    this.scrapParentLayout = scrapParentLayout;
    this.scrapScrollView = scrapScrollView;
    this.scrapStatusView = scrapStatusView;
    this.scrapTransactionRecord = scrapTransactionRecord;
    this.toolBar = toolBar;
  }

  /**
   * Meets the ViewBinding contract with the narrower CoordinatorLayout return type, which Java's
   * covariant overrides allow. Callers therefore get the layout's root type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   * The caller must add or set the root itself, for example through getRoot().
   */
  @NonNull
  public static ActivityScrapAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches the root to parent, and then binds. parent may be
   * null only when attachToParent is false, because with true the code calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityScrapAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With false,
    // LayoutInflater returns the layout's own root instead of parent, and bind needs that root. A
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_scrap_auction, parent, false);
    // Attaching happens before bind. If bind then throws for an absent view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the freshly inflated root. Any lookup failure surfaces here as the
    // NullPointerException from bind.
    return bind(root);
  }

  /**
   * Works on any root view, not only one made by inflate. The root must be a CoordinatorLayout and
   * must contain every id checked below, otherwise this throws. It never returns null or a partly
   * filled binding.
   */
  @NonNull
  public static ActivityScrapAuctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit. break missingId jumps past the
    // return to the error code after the block, so only a run where all lookups succeed reaches
    // the constructor call. The label shares its name with the String declared after the block,
    // but Java keeps labels and variables in separate namespaces, so they do not clash.
    missingId: {
      // Lookups run in the constructor's argument order, which here is alphabetical by field name.
      // The first absent id in that order is the one reported. For example, if both scrapCarName
      // and toolBar are absent, the message names scrapCarName, because it is checked earlier.
      id = R.id.appBarLayout;
      // findChildViewById returns a type inferred from this declaration, so the cast to
      // AppBarLayout happens at this assignment. A child with this id but another class throws
      // ClassCastException here instead of taking the null path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Null means no child carries the id. The break leaves id set to R.id.appBarLayout, so the
      // error message can name it.
      if (appBarLayout == null) {
        break missingId;
      }

      // This line runs only after appBarLayout was found. Each step runs only once all earlier
      // ones have succeeded, so a failure here says nothing about the views checked later.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.scrapAfterThat;
      AppCompatTextView scrapAfterThat = ViewBindings.findChildViewById(rootView, id);
      if (scrapAfterThat == null) {
        break missingId;
      }

      id = R.id.scrapAfterThatNote;
      AppCompatTextView scrapAfterThatNote = ViewBindings.findChildViewById(rootView, id);
      if (scrapAfterThatNote == null) {
        break missingId;
      }

      id = R.id.scrapAuctionBanner;
      BannerViewPager scrapAuctionBanner = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionBanner == null) {
        break missingId;
      }

      // The indicator has its own required id, separate from the banner's. Finding the banner does
      // not imply the indicator is present, and each is checked on its own.
      id = R.id.scrapAuctionBannerIndicator;
      FigureIndicatorView scrapAuctionBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionBannerIndicator == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoAmountInsured;
      AppCompatTextView scrapAuctionCarInfoAmountInsured = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoAmountInsured == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoAmountInsuredTitle;
      AppCompatTextView scrapAuctionCarInfoAmountInsuredTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoAmountInsuredTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoCarNo;
      AppCompatTextView scrapAuctionCarInfoCarNo = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoCarNo == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoCarNoTitle;
      AppCompatTextView scrapAuctionCarInfoCarNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoCarNoTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoFirstTime;
      AppCompatTextView scrapAuctionCarInfoFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoFirstTime == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoFirstTimeTitle;
      AppCompatTextView scrapAuctionCarInfoFirstTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoFirstTimeTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoFunction;
      AppCompatTextView scrapAuctionCarInfoFunction = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoFunction == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoFunctionTitle;
      AppCompatTextView scrapAuctionCarInfoFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoFunctionTitle == null) {
        break missingId;
      }

      // Following the alphabetical order, the five layout ids are checked as Five, Four, One,
      // Three, Two, not by the number in their names.
      id = R.id.scrapAuctionCarInfoLayoutFive;
      ConstraintLayout scrapAuctionCarInfoLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoLayoutFive == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoLayoutFour;
      ConstraintLayout scrapAuctionCarInfoLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoLayoutFour == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoLayoutOne;
      ConstraintLayout scrapAuctionCarInfoLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoLayoutOne == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoLayoutThree;
      ConstraintLayout scrapAuctionCarInfoLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoLayoutThree == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoLayoutTwo;
      ConstraintLayout scrapAuctionCarInfoLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoLayoutTwo == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoLossType;
      AppCompatTextView scrapAuctionCarInfoLossType = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoLossType == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoLossTypeTitle;
      AppCompatTextView scrapAuctionCarInfoLossTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoLossTypeTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoOutInsurance;
      AppCompatTextView scrapAuctionCarInfoOutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoOutInsurance == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoOutInsuranceTitle;
      AppCompatTextView scrapAuctionCarInfoOutInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoOutInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoOverhaul;
      AppCompatTextView scrapAuctionCarInfoOverhaul = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoOverhaul == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoOverhaulTitle;
      AppCompatTextView scrapAuctionCarInfoOverhaulTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoOverhaulTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoOwner;
      AppCompatTextView scrapAuctionCarInfoOwner = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoOwner == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoOwnerTitle;
      AppCompatTextView scrapAuctionCarInfoOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoOwnerTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoQuotation;
      AppCompatTextView scrapAuctionCarInfoQuotation = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoQuotation == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoQuotationTitle;
      AppCompatTextView scrapAuctionCarInfoQuotationTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoQuotationTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoTitle;
      AppCompatTextView scrapAuctionCarInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoTransferAging;
      AppCompatTextView scrapAuctionCarInfoTransferAging = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoTransferAging == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoTransferAgingTitle;
      AppCompatTextView scrapAuctionCarInfoTransferAgingTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoTransferAgingTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoTransferBail;
      AppCompatTextView scrapAuctionCarInfoTransferBail = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoTransferBail == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoTransferBailTitle;
      AppCompatTextView scrapAuctionCarInfoTransferBailTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoTransferBailTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoTwice;
      AppCompatTextView scrapAuctionCarInfoTwice = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoTwice == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoTwiceTitle;
      AppCompatTextView scrapAuctionCarInfoTwiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoTwiceTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoVin;
      AppCompatTextView scrapAuctionCarInfoVin = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoVin == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoVinDamaged;
      AppCompatTextView scrapAuctionCarInfoVinDamaged = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoVinDamaged == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoVinDamagedTitle;
      AppCompatTextView scrapAuctionCarInfoVinDamagedTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoVinDamagedTitle == null) {
        break missingId;
      }

      id = R.id.scrapAuctionCarInfoVinTitle;
      AppCompatTextView scrapAuctionCarInfoVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionCarInfoVinTitle == null) {
        break missingId;
      }

      // Because of the alphabetical order, this ConstraintLayout is checked only after all the
      // scrapAuctionCarInfo ids, including the five info layouts.
      id = R.id.scrapAuctionLayout;
      ConstraintLayout scrapAuctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionLayout == null) {
        break missingId;
      }

      id = R.id.scrapAuctionRules;
      AppCompatTextView scrapAuctionRules = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionRules == null) {
        break missingId;
      }

      id = R.id.scrapAuctionRulesNote;
      AppCompatTextView scrapAuctionRulesNote = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionRulesNote == null) {
        break missingId;
      }

      id = R.id.scrapAuctionTabLayout;
      CommonTabLayout scrapAuctionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionTabLayout == null) {
        break missingId;
      }

      // This and the lookup of toolBar are independent. A layout with only one of the two toolbars
      // fails at whichever absent one comes first in this sequence.
      id = R.id.scrapAuctionToolBar;
      AuctionToolBar scrapAuctionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (scrapAuctionToolBar == null) {
        break missingId;
      }

      id = R.id.scrapCarByTime;
      AppCompatTextView scrapCarByTime = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarByTime == null) {
        break missingId;
      }

      id = R.id.scrapCarCommission;
      AppCompatTextView scrapCarCommission = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarCommission == null) {
        break missingId;
      }

      id = R.id.scrapCarCommissionNote;
      AppCompatTextView scrapCarCommissionNote = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarCommissionNote == null) {
        break missingId;
      }

      // The view must be an AppCompatEditText or a subclass of it. A plain AppCompatTextView under
      // this id would fail the implicit cast in this assignment.
      id = R.id.scrapCarCurrentPrice;
      AppCompatEditText scrapCarCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarCurrentPrice == null) {
        break missingId;
      }

      id = R.id.scrapCarFirstTime;
      AppCompatTextView scrapCarFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarFirstTime == null) {
        break missingId;
      }

      id = R.id.scrapCarHandPrice;
      AppCompatTextView scrapCarHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarHandPrice == null) {
        break missingId;
      }

      id = R.id.scrapCarHandPriceNote;
      AppCompatTextView scrapCarHandPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarHandPriceNote == null) {
        break missingId;
      }

      id = R.id.scrapCarManagerCost;
      AppCompatTextView scrapCarManagerCost = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarManagerCost == null) {
        break missingId;
      }

      id = R.id.scrapCarManagerCostNote;
      AppCompatTextView scrapCarManagerCostNote = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarManagerCostNote == null) {
        break missingId;
      }

      id = R.id.scrapCarModel;
      AppCompatTextView scrapCarModel = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarModel == null) {
        break missingId;
      }

      id = R.id.scrapCarName;
      AppCompatTextView scrapCarName = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarName == null) {
        break missingId;
      }

      id = R.id.scrapCarOffer;
      AppCompatTextView scrapCarOffer = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarOffer == null) {
        break missingId;
      }

      id = R.id.scrapCarOfferRepeal;
      AppCompatTextView scrapCarOfferRepeal = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarOfferRepeal == null) {
        break missingId;
      }

      id = R.id.scrapCarPrice;
      AppCompatTextView scrapCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarPrice == null) {
        break missingId;
      }

      id = R.id.scrapCarRemarkContent;
      AppCompatTextView scrapCarRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarRemarkContent == null) {
        break missingId;
      }

      // Declared as View, so the implicit cast cannot fail, and only an absent id can stop this
      // lookup.
      id = R.id.scrapCarRemarkEmpty;
      View scrapCarRemarkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarRemarkEmpty == null) {
        break missingId;
      }

      id = R.id.scrapCarRemarkNote;
      AppCompatTextView scrapCarRemarkNote = ViewBindings.findChildViewById(rootView, id);
      if (scrapCarRemarkNote == null) {
        break missingId;
      }

      id = R.id.scrapDisputeExplain;
      AppCompatTextView scrapDisputeExplain = ViewBindings.findChildViewById(rootView, id);
      if (scrapDisputeExplain == null) {
        break missingId;
      }

      id = R.id.scrapDisputeExplainNote;
      AppCompatTextView scrapDisputeExplainNote = ViewBindings.findChildViewById(rootView, id);
      if (scrapDisputeExplainNote == null) {
        break missingId;
      }

      id = R.id.scrapNameNum;
      AppCompatTextView scrapNameNum = ViewBindings.findChildViewById(rootView, id);
      if (scrapNameNum == null) {
        break missingId;
      }

      id = R.id.scrapNotice;
      AppCompatTextView scrapNotice = ViewBindings.findChildViewById(rootView, id);
      if (scrapNotice == null) {
        break missingId;
      }

      // The root is taken directly instead of through findChildViewById, which searches only among
      // the root's descendants and so would not match the root's own id. The cast throws
      // ClassCastException if rootView is not a CoordinatorLayout, even after all the lookups
      // above have passed.
      CoordinatorLayout scrapParentLayout = (CoordinatorLayout) rootView;

      // The id-then-lookup pattern resumes here. The root cast above leaves id untouched, because
      // it has no null case.
      id = R.id.scrapScrollView;
      NormalScrollView scrapScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrapScrollView == null) {
        break missingId;
      }

      // MultipleStatusView comes from the imported library. Like every other lookup it must be
      // present, so a root without it cannot be bound by this class.
      id = R.id.scrapStatusView;
      MultipleStatusView scrapStatusView = ViewBindings.findChildViewById(rootView, id);
      if (scrapStatusView == null) {
        break missingId;
      }

      id = R.id.scrapTransactionRecord;
      AppCompatTextView scrapTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (scrapTransactionRecord == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local view is non-null and the block
      // returns.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as scrapParentLayout, so both
      // fields share one object.
      return new ActivityScrapAuctionBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, scrapAfterThat, scrapAfterThatNote, scrapAuctionBanner,
          scrapAuctionBannerIndicator, scrapAuctionCarInfoAmountInsured,
          scrapAuctionCarInfoAmountInsuredTitle, scrapAuctionCarInfoCarNo,
          scrapAuctionCarInfoCarNoTitle, scrapAuctionCarInfoFirstTime,
          scrapAuctionCarInfoFirstTimeTitle, scrapAuctionCarInfoFunction,
          scrapAuctionCarInfoFunctionTitle, scrapAuctionCarInfoLayoutFive,
          scrapAuctionCarInfoLayoutFour, scrapAuctionCarInfoLayoutOne,
          scrapAuctionCarInfoLayoutThree, scrapAuctionCarInfoLayoutTwo,
          scrapAuctionCarInfoLossType, scrapAuctionCarInfoLossTypeTitle,
          scrapAuctionCarInfoOutInsurance, scrapAuctionCarInfoOutInsuranceTitle,
          scrapAuctionCarInfoOverhaul, scrapAuctionCarInfoOverhaulTitle,
          scrapAuctionCarInfoOwner, scrapAuctionCarInfoOwnerTitle,
          scrapAuctionCarInfoQuotation, scrapAuctionCarInfoQuotationTitle,
          scrapAuctionCarInfoTitle, scrapAuctionCarInfoTransferAging,
          scrapAuctionCarInfoTransferAgingTitle, scrapAuctionCarInfoTransferBail,
          scrapAuctionCarInfoTransferBailTitle, scrapAuctionCarInfoTwice,
          scrapAuctionCarInfoTwiceTitle, scrapAuctionCarInfoVin, scrapAuctionCarInfoVinDamaged,
          scrapAuctionCarInfoVinDamagedTitle, scrapAuctionCarInfoVinTitle, scrapAuctionLayout,
          scrapAuctionRules, scrapAuctionRulesNote, scrapAuctionTabLayout, scrapAuctionToolBar,
          scrapCarByTime, scrapCarCommission, scrapCarCommissionNote, scrapCarCurrentPrice,
          scrapCarFirstTime, scrapCarHandPrice, scrapCarHandPriceNote, scrapCarManagerCost,
          scrapCarManagerCostNote, scrapCarModel, scrapCarName, scrapCarOffer, scrapCarOfferRepeal,
          scrapCarPrice, scrapCarRemarkContent, scrapCarRemarkEmpty, scrapCarRemarkNote,
          scrapDisputeExplain, scrapDisputeExplainNote, scrapNameNum, scrapNotice, scrapParentLayout,
          scrapScrollView, scrapStatusView, scrapTransactionRecord, toolBar);
    }
    // Reached only through a break, with id holding the resource id of the failed lookup.
    // getResourceName turns that number into the package:type/entry form, such as
    // com.evsatix.auction:id/scrapCarName, so the message shows the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a binding
    // with an absent view. concat joins the fixed prefix with the resolved name, giving for
    // example "Missing required view with ID: com.evsatix.auction:id/toolBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
