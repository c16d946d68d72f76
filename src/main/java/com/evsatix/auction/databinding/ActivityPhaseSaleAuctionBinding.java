/*
 * Wraps the view tree inflated from R.layout.activity_phase_sale_auction and keeps a typed, final
 * reference to each view it looks up by id, so callers can reach those views without their own
 * findViewById calls. A caller uses one of the two inflate methods, which both end in bind, or
 * passes an already inflated tree straight to bind. bind resolves the ids one after another inside
 * a labelled block. Only when every lookup succeeds does it call the private constructor, which
 * just stores the references. If an id is absent, bind stops at the first one and throws a
 * NullPointerException naming that resource, so a partly filled binding is never returned.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.FigureIndicatorView;
import com.evsatix.auction.widget.NormalScrollView;
import com.evsatix.auction.widget.SecondCarPriceChartView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private. Every field is final and assigned once, so a binding stays tied to the single tree it
 * was built from. Calling inflate again produces a second, independent tree and a second binding.
 */
public final class ActivityPhaseSaleAuctionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out by getRoot. Its type comes from the cast in bind's final
   * return statement. A root of any other class therefore raises ClassCastException, but only
   * after every child lookup has already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's own SecondCarPriceChartView, so callers get that class's methods without
   * casting. It is the first id bind checks, so a layout without it fails before any other view is
   * examined.
   */
  @NonNull
  public final SecondCarPriceChartView phaseSAleAuctionMarketSituationChartView;

  /**
   * Held only as a ConstraintLayout container. Like every field here, it is never null once a
   * binding exists, because bind returns early on any missing view instead of storing null.
   */
  @NonNull
  public final ConstraintLayout phaseSaleAfterThatLayout;

  /**
   * BannerViewPager from the com.zhpan.bannerview library. This class only stores the reference
   * and sets no adapter, pages or indicator on it, so all of that wiring must be done by the
   * caller after bind.
   */
  @NonNull
  public final BannerViewPager phaseSaleAuctionBanner;

  /**
   * Indicator view from the app's widget package, bound next to the banner. Nothing in this class
   * connects the two, so any link between pages and indicator is made by the caller.
   */
  @NonNull
  public final FigureIndicatorView phaseSaleAuctionBannerIndicator;

  /**
   * Opens a run of phaseSaleAuctionCarInfo text views that mostly come in pairs, a name and the
   * same name ending in Title, such as AmountInsured and AmountInsuredTitle. The binding treats
   * both halves identically. What each one displays depends on the layout and on the code that
   * sets its text.
   */
  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoAmountInsured;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoAmountInsuredTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoCarNo;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoCarNoTitle;

  /**
   * The only image view among the phaseSaleAuctionCarInfo fields. It exposes ImageView methods
   * rather than TextView ones, so code that loops over this group setting text must leave it out.
   */
  @NonNull
  public final AppCompatImageView phaseSaleAuctionCarInfoFeedback;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoFirstTime;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoFirstTimeTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoFunction;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoFunctionTitle;

  /**
   * Parent container for the car info group, alongside the numbered Layout fields that follow. All
   * of them are plain ConstraintLayouts that bind resolves like any other id.
   */
  @NonNull
  public final ConstraintLayout phaseSaleAuctionCarInfoLayout;

  /**
   * The numbered containers are checked in name order, not numeric order: Five, Four, One, Three,
   * Two. If several were missing, the exception would name the Five layout, because that lookup
   * fails first.
   */
  @NonNull
  public final ConstraintLayout phaseSaleAuctionCarInfoLayoutFive;

  @NonNull
  public final ConstraintLayout phaseSaleAuctionCarInfoLayoutFour;

  @NonNull
  public final ConstraintLayout phaseSaleAuctionCarInfoLayoutOne;

  @NonNull
  public final ConstraintLayout phaseSaleAuctionCarInfoLayoutThree;

  @NonNull
  public final ConstraintLayout phaseSaleAuctionCarInfoLayoutTwo;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoLossType;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoLossTypeTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoOutInsurance;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoOutInsuranceTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoOverhaul;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoOverhaulTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoOwner;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoOwnerTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoPlatform;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoPlatformTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoQuotation;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoQuotationTitle;

  /**
   * Unlike the other Title fields, this one has no partner field without the suffix. It stands
   * alone in the car info group.
   */
  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoTransferAging;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoTransferAgingTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoTransferBail;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoTransferBailTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoTwice;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoTwiceTitle;

  /**
   * Start of four related fields: Vin, VinDamaged, VinDamagedTitle and VinTitle. bind looks them
   * up in that order, so VinDamaged and its title are checked before VinTitle.
   */
  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoVin;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoVinDamaged;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoVinDamagedTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionCarInfoVinTitle;

  /**
   * Container ConstraintLayout, resolved after all the phaseSaleAuctionCarInfo views because its
   * name sorts after them.
   */
  @NonNull
  public final ConstraintLayout phaseSaleAuctionLayout;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionMaintenance;

  /**
   * One of three LinearLayouts for the market situation area, named Empty, Error and Loading. This
   * class never changes their visibility, so which panel shows at start comes from the layout, and
   * switching between them is up to the caller.
   */
  @NonNull
  public final LinearLayout phaseSaleAuctionMarketSituationEmptyLayout;

  @NonNull
  public final LinearLayout phaseSaleAuctionMarketSituationErrorLayout;

  /**
   * Excellent, Good and Normal are separate text views, each stored individually so that any one
   * of them can be updated without touching the others.
   */
  @NonNull
  public final AppCompatTextView phaseSaleAuctionMarketSituationExcellent;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionMarketSituationGood;

  /**
   * Not the same view as phaseSaleMarketSituationLayout further down. They are two fields with
   * different ids and nearly identical names, both ConstraintLayouts, so they are easy to confuse
   * when editing callers.
   */
  @NonNull
  public final ConstraintLayout phaseSaleAuctionMarketSituationLayout;

  @NonNull
  public final LinearLayout phaseSaleAuctionMarketSituationLoadingLayout;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionMarketSituationNormal;

  /**
   * Text view for the market situation note, resolved after the Normal entry and before the rules
   * container.
   */
  @NonNull
  public final AppCompatTextView phaseSaleAuctionMarketSituationNote;

  @NonNull
  public final ConstraintLayout phaseSaleAuctionRulesLayout;

  /**
   * Tool bar from the app's widget package, stored under its concrete type so its own methods can
   * be called directly.
   */
  @NonNull
  public final AuctionToolBar phaseSaleAuctionToolBar;

  @NonNull
  public final AppCompatTextView phaseSaleAuctionTransactionRecord;

  /**
   * Image view, resolved just before the container named phaseSaleCalculatorLayout. The two are
   * separate fields with separate ids.
   */
  @NonNull
  public final AppCompatImageView phaseSaleCalculator;

  @NonNull
  public final ConstraintLayout phaseSaleCalculatorLayout;

  /**
   * Opens the phaseSaleCar text views. Each one is bound individually, and all except CurrentPrice
   * are read-only AppCompatTextViews.
   */
  @NonNull
  public final AppCompatTextView phaseSaleCarByTime;

  @NonNull
  public final AppCompatTextView phaseSaleCarCommission;

  /**
   * The only AppCompatEditText in this binding, so it is the one bound view that accepts typed
   * input. Its getText returns an Editable, and any numeric use of the entered value needs parsing
   * by the caller.
   */
  @NonNull
  public final AppCompatEditText phaseSaleCarCurrentPrice;

  @NonNull
  public final AppCompatTextView phaseSaleCarFirstTime;

  @NonNull
  public final AppCompatTextView phaseSaleCarManagerCost;

  @NonNull
  public final AppCompatTextView phaseSaleCarModelNo;

  @NonNull
  public final AppCompatTextView phaseSaleCarName;

  @NonNull
  public final AppCompatTextView phaseSaleCarOffer;

  @NonNull
  public final AppCompatTextView phaseSaleCarPlace;

  @NonNull
  public final AppCompatTextView phaseSaleCarPrice;

  @NonNull
  public final AppCompatTextView phaseSaleCarServiceCharge;

  @NonNull
  public final AppCompatTextView phaseSaleCarVehicleConditionGrade;

  /**
   * Text view checked right before the DisputeExplain container, and typed as AppCompatTextView
   * like the car fields before it.
   */
  @NonNull
  public final AppCompatTextView phaseSaleCheckMoreCar;

  @NonNull
  public final ConstraintLayout phaseSaleDisputeExplainLayout;

  /**
   * Second market situation container. Not to be mixed up with
   * phaseSaleAuctionMarketSituationLayout above, since each name maps to its own id.
   */
  @NonNull
  public final ConstraintLayout phaseSaleMarketSituationLayout;

  /**
   * RecyclerView stored without any setup. This class assigns neither an adapter nor a layout
   * manager, so the caller must provide both.
   */
  @NonNull
  public final RecyclerView phaseSaleMoreCarRecycler;

  @NonNull
  public final AppCompatTextView phaseSaleMoreChoiceText;

  @NonNull
  public final AppCompatTextView phaseSaleNameNum;

  @NonNull
  public final AppCompatTextView phaseSaleNotice;

  @NonNull
  public final AppCompatTextView phaseSaleRemarkContent;

  /**
   * Declared only as View, so any View subclass in the layout passes the cast in bind. Callers get
   * only View methods, such as visibility and listeners, unless they cast it themselves.
   */
  @NonNull
  public final View phaseSaleRemarkEmpty;

  @NonNull
  public final AppCompatTextView phaseSaleRemarkNote;

  /**
   * Scroll container from the app's widget package. Because it sorts late by name, it is among the
   * last ids checked.
   */
  @NonNull
  public final NormalScrollView phaseSaleScrollView;

  /**
   * Also declared as a bare View, so bind accepts any View class for this id. Only View methods
   * are available without a cast.
   */
  @NonNull
  public final View phaseSaleShadeView;

  /**
   * Image view, bound after the shade view and before the status view.
   */
  @NonNull
  public final AppCompatImageView phaseSaleShareUrl;

  /**
   * MultipleStatusView from the com.classic.common library. It is the last id bind checks, so its
   * lookup is the final step before the binding is built.
   */
  @NonNull
  public final MultipleStatusView phaseSaleStatusView;

  private ActivityPhaseSaleAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SecondCarPriceChartView phaseSAleAuctionMarketSituationChartView,
      @NonNull ConstraintLayout phaseSaleAfterThatLayout, @NonNull BannerViewPager phaseSaleAuctionBanner,
      @NonNull FigureIndicatorView phaseSaleAuctionBannerIndicator,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoAmountInsured,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoAmountInsuredTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoCarNo,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoCarNoTitle,
      @NonNull AppCompatImageView phaseSaleAuctionCarInfoFeedback,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoFirstTime,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoFirstTimeTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoFunction,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoFunctionTitle,
      @NonNull ConstraintLayout phaseSaleAuctionCarInfoLayout,
      @NonNull ConstraintLayout phaseSaleAuctionCarInfoLayoutFive,
      @NonNull ConstraintLayout phaseSaleAuctionCarInfoLayoutFour,
      @NonNull ConstraintLayout phaseSaleAuctionCarInfoLayoutOne,
      @NonNull ConstraintLayout phaseSaleAuctionCarInfoLayoutThree,
      @NonNull ConstraintLayout phaseSaleAuctionCarInfoLayoutTwo,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoLossType,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoLossTypeTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoOutInsurance,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoOutInsuranceTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoOverhaul,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoOverhaulTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoOwner,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoOwnerTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoPlatform,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoPlatformTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoQuotation,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoQuotationTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoTransferAging,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoTransferAgingTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoTransferBail,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoTransferBailTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoTwice,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoTwiceTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoVin,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoVinDamaged,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoVinDamagedTitle,
      @NonNull AppCompatTextView phaseSaleAuctionCarInfoVinTitle,
      @NonNull ConstraintLayout phaseSaleAuctionLayout,
      @NonNull AppCompatTextView phaseSaleAuctionMaintenance,
      @NonNull LinearLayout phaseSaleAuctionMarketSituationEmptyLayout,
      @NonNull LinearLayout phaseSaleAuctionMarketSituationErrorLayout,
      @NonNull AppCompatTextView phaseSaleAuctionMarketSituationExcellent,
      @NonNull AppCompatTextView phaseSaleAuctionMarketSituationGood,
      @NonNull ConstraintLayout phaseSaleAuctionMarketSituationLayout,
      @NonNull LinearLayout phaseSaleAuctionMarketSituationLoadingLayout,
      @NonNull AppCompatTextView phaseSaleAuctionMarketSituationNormal,
      @NonNull AppCompatTextView phaseSaleAuctionMarketSituationNote,
      @NonNull ConstraintLayout phaseSaleAuctionRulesLayout,
      @NonNull AuctionToolBar phaseSaleAuctionToolBar,
      @NonNull AppCompatTextView phaseSaleAuctionTransactionRecord,
      @NonNull AppCompatImageView phaseSaleCalculator,
      @NonNull ConstraintLayout phaseSaleCalculatorLayout,
      @NonNull AppCompatTextView phaseSaleCarByTime, @NonNull AppCompatTextView phaseSaleCarCommission,
      @NonNull AppCompatEditText phaseSaleCarCurrentPrice,
      @NonNull AppCompatTextView phaseSaleCarFirstTime,
      @NonNull AppCompatTextView phaseSaleCarManagerCost,
      @NonNull AppCompatTextView phaseSaleCarModelNo, @NonNull AppCompatTextView phaseSaleCarName,
      @NonNull AppCompatTextView phaseSaleCarOffer, @NonNull AppCompatTextView phaseSaleCarPlace,
      @NonNull AppCompatTextView phaseSaleCarPrice,
      @NonNull AppCompatTextView phaseSaleCarServiceCharge,
      @NonNull AppCompatTextView phaseSaleCarVehicleConditionGrade,
      @NonNull AppCompatTextView phaseSaleCheckMoreCar,
      @NonNull ConstraintLayout phaseSaleDisputeExplainLayout,
      @NonNull ConstraintLayout phaseSaleMarketSituationLayout,
      @NonNull RecyclerView phaseSaleMoreCarRecycler,
      @NonNull AppCompatTextView phaseSaleMoreChoiceText, @NonNull AppCompatTextView phaseSaleNameNum,
      @NonNull AppCompatTextView phaseSaleNotice,
      @NonNull AppCompatTextView phaseSaleRemarkContent, @NonNull View phaseSaleRemarkEmpty,
      @NonNull AppCompatTextView phaseSaleRemarkNote, @NonNull NormalScrollView phaseSaleScrollView,
      @NonNull View phaseSaleShadeView, @NonNull AppCompatImageView phaseSaleShareUrl,
      @NonNull MultipleStatusView phaseSaleStatusView) {
    // Plain stores with no checks. Nullness and view types were already settled by the lookups in
    // bind, so nothing here can fail.
    this.rootView = rootView;
    this.phaseSAleAuctionMarketSituationChartView = phaseSAleAuctionMarketSituationChartView;
    this.phaseSaleAfterThatLayout = phaseSaleAfterThatLayout;
    this.phaseSaleAuctionBanner = phaseSaleAuctionBanner;
    this.phaseSaleAuctionBannerIndicator = phaseSaleAuctionBannerIndicator;
    this.phaseSaleAuctionCarInfoAmountInsured = phaseSaleAuctionCarInfoAmountInsured;
    this.phaseSaleAuctionCarInfoAmountInsuredTitle = phaseSaleAuctionCarInfoAmountInsuredTitle;
    this.phaseSaleAuctionCarInfoCarNo = phaseSaleAuctionCarInfoCarNo;
    this.phaseSaleAuctionCarInfoCarNoTitle = phaseSaleAuctionCarInfoCarNoTitle;
    this.phaseSaleAuctionCarInfoFeedback = phaseSaleAuctionCarInfoFeedback;
    this.phaseSaleAuctionCarInfoFirstTime = phaseSaleAuctionCarInfoFirstTime;
    this.phaseSaleAuctionCarInfoFirstTimeTitle = phaseSaleAuctionCarInfoFirstTimeTitle;
    this.phaseSaleAuctionCarInfoFunction = phaseSaleAuctionCarInfoFunction;
    this.phaseSaleAuctionCarInfoFunctionTitle = phaseSaleAuctionCarInfoFunctionTitle;
    this.phaseSaleAuctionCarInfoLayout = phaseSaleAuctionCarInfoLayout;
    this.phaseSaleAuctionCarInfoLayoutFive = phaseSaleAuctionCarInfoLayoutFive;
    this.phaseSaleAuctionCarInfoLayoutFour = phaseSaleAuctionCarInfoLayoutFour;
    this.phaseSaleAuctionCarInfoLayoutOne = phaseSaleAuctionCarInfoLayoutOne;
    this.phaseSaleAuctionCarInfoLayoutThree = phaseSaleAuctionCarInfoLayoutThree;
    this.phaseSaleAuctionCarInfoLayoutTwo = phaseSaleAuctionCarInfoLayoutTwo;
    this.phaseSaleAuctionCarInfoLossType = phaseSaleAuctionCarInfoLossType;
    this.phaseSaleAuctionCarInfoLossTypeTitle = phaseSaleAuctionCarInfoLossTypeTitle;
    this.phaseSaleAuctionCarInfoOutInsurance = phaseSaleAuctionCarInfoOutInsurance;
    this.phaseSaleAuctionCarInfoOutInsuranceTitle = phaseSaleAuctionCarInfoOutInsuranceTitle;
    this.phaseSaleAuctionCarInfoOverhaul = phaseSaleAuctionCarInfoOverhaul;
    this.phaseSaleAuctionCarInfoOverhaulTitle = phaseSaleAuctionCarInfoOverhaulTitle;
    this.phaseSaleAuctionCarInfoOwner = phaseSaleAuctionCarInfoOwner;
    this.phaseSaleAuctionCarInfoOwnerTitle = phaseSaleAuctionCarInfoOwnerTitle;
    this.phaseSaleAuctionCarInfoPlatform = phaseSaleAuctionCarInfoPlatform;
    this.phaseSaleAuctionCarInfoPlatformTitle = phaseSaleAuctionCarInfoPlatformTitle;
    this.phaseSaleAuctionCarInfoQuotation = phaseSaleAuctionCarInfoQuotation;
    this.phaseSaleAuctionCarInfoQuotationTitle = phaseSaleAuctionCarInfoQuotationTitle;
    this.phaseSaleAuctionCarInfoTitle = phaseSaleAuctionCarInfoTitle;
    this.phaseSaleAuctionCarInfoTransferAging = phaseSaleAuctionCarInfoTransferAging;
    this.phaseSaleAuctionCarInfoTransferAgingTitle = phaseSaleAuctionCarInfoTransferAgingTitle;
    this.phaseSaleAuctionCarInfoTransferBail = phaseSaleAuctionCarInfoTransferBail;
    this.phaseSaleAuctionCarInfoTransferBailTitle = phaseSaleAuctionCarInfoTransferBailTitle;
    this.phaseSaleAuctionCarInfoTwice = phaseSaleAuctionCarInfoTwice;
    this.phaseSaleAuctionCarInfoTwiceTitle = phaseSaleAuctionCarInfoTwiceTitle;
    this.phaseSaleAuctionCarInfoVin = phaseSaleAuctionCarInfoVin;
    this.phaseSaleAuctionCarInfoVinDamaged = phaseSaleAuctionCarInfoVinDamaged;
    this.phaseSaleAuctionCarInfoVinDamagedTitle = phaseSaleAuctionCarInfoVinDamagedTitle;
    this.phaseSaleAuctionCarInfoVinTitle = phaseSaleAuctionCarInfoVinTitle;
    this.phaseSaleAuctionLayout = phaseSaleAuctionLayout;
    this.phaseSaleAuctionMaintenance = phaseSaleAuctionMaintenance;
    this.phaseSaleAuctionMarketSituationEmptyLayout = phaseSaleAuctionMarketSituationEmptyLayout;
    this.phaseSaleAuctionMarketSituationErrorLayout = phaseSaleAuctionMarketSituationErrorLayout;
    this.phaseSaleAuctionMarketSituationExcellent = phaseSaleAuctionMarketSituationExcellent;
    this.phaseSaleAuctionMarketSituationGood = phaseSaleAuctionMarketSituationGood;
    this.phaseSaleAuctionMarketSituationLayout = phaseSaleAuctionMarketSituationLayout;
    this.phaseSaleAuctionMarketSituationLoadingLayout = phaseSaleAuctionMarketSituationLoadingLayout;
    this.phaseSaleAuctionMarketSituationNormal = phaseSaleAuctionMarketSituationNormal;
    this.phaseSaleAuctionMarketSituationNote = phaseSaleAuctionMarketSituationNote;
    this.phaseSaleAuctionRulesLayout = phaseSaleAuctionRulesLayout;
    this.phaseSaleAuctionToolBar = phaseSaleAuctionToolBar;
    this.phaseSaleAuctionTransactionRecord = phaseSaleAuctionTransactionRecord;
    this.phaseSaleCalculator = phaseSaleCalculator;
    this.phaseSaleCalculatorLayout = phaseSaleCalculatorLayout;
    this.phaseSaleCarByTime = phaseSaleCarByTime;
    this.phaseSaleCarCommission = phaseSaleCarCommission;
    this.phaseSaleCarCurrentPrice = phaseSaleCarCurrentPrice;
    this.phaseSaleCarFirstTime = phaseSaleCarFirstTime;
    this.phaseSaleCarManagerCost = phaseSaleCarManagerCost;
    this.phaseSaleCarModelNo = phaseSaleCarModelNo;
    this.phaseSaleCarName = phaseSaleCarName;
    this.phaseSaleCarOffer = phaseSaleCarOffer;
    this.phaseSaleCarPlace = phaseSaleCarPlace;
    this.phaseSaleCarPrice = phaseSaleCarPrice;
    this.phaseSaleCarServiceCharge = phaseSaleCarServiceCharge;
    this.phaseSaleCarVehicleConditionGrade = phaseSaleCarVehicleConditionGrade;
    this.phaseSaleCheckMoreCar = phaseSaleCheckMoreCar;
    this.phaseSaleDisputeExplainLayout = phaseSaleDisputeExplainLayout;
    this.phaseSaleMarketSituationLayout = phaseSaleMarketSituationLayout;
    this.phaseSaleMoreCarRecycler = phaseSaleMoreCarRecycler;
    this.phaseSaleMoreChoiceText = phaseSaleMoreChoiceText;
    this.phaseSaleNameNum = phaseSaleNameNum;
    this.phaseSaleNotice = phaseSaleNotice;
    this.phaseSaleRemarkContent = phaseSaleRemarkContent;
    this.phaseSaleRemarkEmpty = phaseSaleRemarkEmpty;
    this.phaseSaleRemarkNote = phaseSaleRemarkNote;
    this.phaseSaleScrollView = phaseSaleScrollView;
    this.phaseSaleShadeView = phaseSaleShadeView;
    this.phaseSaleShareUrl = phaseSaleShareUrl;
    this.phaseSaleStatusView = phaseSaleStatusView;
  }

  /**
   * Returns the same ConstraintLayout on every call. When inflate ran without attaching, this is
   * the view the caller must place on screen, for example through an activity's setContentView or
   * by adding it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater cannot turn the
   * root's layout_* XML attributes into LayoutParams, so they are dropped. Whatever container
   * later receives the root supplies its own params.
   */
  @NonNull
  public static ActivityPhaseSaleAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws NullPointerException. A non-null parent is used to build
   * the root's LayoutParams even when it is not attached.
   */
  @NonNull
  public static ActivityPhaseSaleAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater would return the parent
    // instead of the layout's root, and bind would then cast and search the wrong view. Attaching
    // is instead done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_phase_sale_auction, parent, false);
    // Adding the root after inflation gives the same end result as letting the inflater attach it,
    // while keeping root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing-id exception is thrown with the view already inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on any ConstraintLayout whose descendants carry these ids, including a tree inflated
   * elsewhere. Every id is required: there is no optional view, so a layout variant lacking any of
   * them fails here.
   */
  @NonNull
  public static ActivityPhaseSaleAuctionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives the break. Each step assigns id
    // before its lookup, so after a break it holds exactly the id that was not found, and the code
    // after the block uses it for the message.
    int id;
    // Labelled block. Any break missingId jumps past the return to the exception code. The normal
    // path never falls off the end, because the block finishes with a return.
    missingId: {
      // The ids are checked in the order of their names sorted by character code. This one comes
      // first because the capital A in its name sorts before the lowercase a of every other
      // phaseSale name.
      id = R.id.phaseSAleAuctionMarketSituationChartView;
      // findChildViewById is generic in its return type, so this assignment carries a cast. A view
      // with this id but another class throws ClassCastException here, not the
      // NullPointerException below. The helper searches only the views under rootView, so
      // rootView's own id is never matched.
      SecondCarPriceChartView phaseSAleAuctionMarketSituationChartView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id. The break skips every
      // remaining lookup, so later missing ids go unreported until this one is fixed.
      if (phaseSAleAuctionMarketSituationChartView == null) {
        break missingId;
      }

      id = R.id.phaseSaleAfterThatLayout;
      ConstraintLayout phaseSaleAfterThatLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAfterThatLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionBanner;
      BannerViewPager phaseSaleAuctionBanner = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionBanner == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionBannerIndicator;
      FigureIndicatorView phaseSaleAuctionBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionBannerIndicator == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoAmountInsured;
      AppCompatTextView phaseSaleAuctionCarInfoAmountInsured = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoAmountInsured == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoAmountInsuredTitle;
      AppCompatTextView phaseSaleAuctionCarInfoAmountInsuredTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoAmountInsuredTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoCarNo;
      AppCompatTextView phaseSaleAuctionCarInfoCarNo = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoCarNo == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoCarNoTitle;
      AppCompatTextView phaseSaleAuctionCarInfoCarNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoCarNoTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoFeedback;
      AppCompatImageView phaseSaleAuctionCarInfoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoFeedback == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoFirstTime;
      AppCompatTextView phaseSaleAuctionCarInfoFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoFirstTime == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoFirstTimeTitle;
      AppCompatTextView phaseSaleAuctionCarInfoFirstTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoFirstTimeTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoFunction;
      AppCompatTextView phaseSaleAuctionCarInfoFunction = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoFunction == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoFunctionTitle;
      AppCompatTextView phaseSaleAuctionCarInfoFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoFunctionTitle == null) {
        break missingId;
      }

      // First of the car info containers. The numbered ones follow in name order (Five, Four, One,
      // Three, Two), so the order of these checks does not follow the numbers in the names.
      id = R.id.phaseSaleAuctionCarInfoLayout;
      ConstraintLayout phaseSaleAuctionCarInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoLayoutFive;
      ConstraintLayout phaseSaleAuctionCarInfoLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoLayoutFive == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoLayoutFour;
      ConstraintLayout phaseSaleAuctionCarInfoLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoLayoutFour == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoLayoutOne;
      ConstraintLayout phaseSaleAuctionCarInfoLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoLayoutOne == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoLayoutThree;
      ConstraintLayout phaseSaleAuctionCarInfoLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoLayoutThree == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoLayoutTwo;
      ConstraintLayout phaseSaleAuctionCarInfoLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoLayoutTwo == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoLossType;
      AppCompatTextView phaseSaleAuctionCarInfoLossType = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoLossType == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoLossTypeTitle;
      AppCompatTextView phaseSaleAuctionCarInfoLossTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoLossTypeTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoOutInsurance;
      AppCompatTextView phaseSaleAuctionCarInfoOutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoOutInsurance == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoOutInsuranceTitle;
      AppCompatTextView phaseSaleAuctionCarInfoOutInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoOutInsuranceTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoOverhaul;
      AppCompatTextView phaseSaleAuctionCarInfoOverhaul = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoOverhaul == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoOverhaulTitle;
      AppCompatTextView phaseSaleAuctionCarInfoOverhaulTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoOverhaulTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoOwner;
      AppCompatTextView phaseSaleAuctionCarInfoOwner = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoOwner == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoOwnerTitle;
      AppCompatTextView phaseSaleAuctionCarInfoOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoOwnerTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoPlatform;
      AppCompatTextView phaseSaleAuctionCarInfoPlatform = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoPlatform == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoPlatformTitle;
      AppCompatTextView phaseSaleAuctionCarInfoPlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoPlatformTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoQuotation;
      AppCompatTextView phaseSaleAuctionCarInfoQuotation = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoQuotation == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoQuotationTitle;
      AppCompatTextView phaseSaleAuctionCarInfoQuotationTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoQuotationTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoTitle;
      AppCompatTextView phaseSaleAuctionCarInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoTransferAging;
      AppCompatTextView phaseSaleAuctionCarInfoTransferAging = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoTransferAging == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoTransferAgingTitle;
      AppCompatTextView phaseSaleAuctionCarInfoTransferAgingTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoTransferAgingTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoTransferBail;
      AppCompatTextView phaseSaleAuctionCarInfoTransferBail = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoTransferBail == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoTransferBailTitle;
      AppCompatTextView phaseSaleAuctionCarInfoTransferBailTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoTransferBailTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoTwice;
      AppCompatTextView phaseSaleAuctionCarInfoTwice = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoTwice == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoTwiceTitle;
      AppCompatTextView phaseSaleAuctionCarInfoTwiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoTwiceTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoVin;
      AppCompatTextView phaseSaleAuctionCarInfoVin = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoVin == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoVinDamaged;
      AppCompatTextView phaseSaleAuctionCarInfoVinDamaged = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoVinDamaged == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoVinDamagedTitle;
      AppCompatTextView phaseSaleAuctionCarInfoVinDamagedTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoVinDamagedTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionCarInfoVinTitle;
      AppCompatTextView phaseSaleAuctionCarInfoVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionCarInfoVinTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionLayout;
      ConstraintLayout phaseSaleAuctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionMaintenance;
      AppCompatTextView phaseSaleAuctionMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionMaintenance == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionMarketSituationEmptyLayout;
      LinearLayout phaseSaleAuctionMarketSituationEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionMarketSituationEmptyLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionMarketSituationErrorLayout;
      LinearLayout phaseSaleAuctionMarketSituationErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionMarketSituationErrorLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionMarketSituationExcellent;
      AppCompatTextView phaseSaleAuctionMarketSituationExcellent = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionMarketSituationExcellent == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionMarketSituationGood;
      AppCompatTextView phaseSaleAuctionMarketSituationGood = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionMarketSituationGood == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionMarketSituationLayout;
      ConstraintLayout phaseSaleAuctionMarketSituationLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionMarketSituationLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionMarketSituationLoadingLayout;
      LinearLayout phaseSaleAuctionMarketSituationLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionMarketSituationLoadingLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionMarketSituationNormal;
      AppCompatTextView phaseSaleAuctionMarketSituationNormal = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionMarketSituationNormal == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionMarketSituationNote;
      AppCompatTextView phaseSaleAuctionMarketSituationNote = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionMarketSituationNote == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionRulesLayout;
      ConstraintLayout phaseSaleAuctionRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionRulesLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionToolBar;
      AuctionToolBar phaseSaleAuctionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionToolBar == null) {
        break missingId;
      }

      id = R.id.phaseSaleAuctionTransactionRecord;
      AppCompatTextView phaseSaleAuctionTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAuctionTransactionRecord == null) {
        break missingId;
      }

      id = R.id.phaseSaleCalculator;
      AppCompatImageView phaseSaleCalculator = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCalculator == null) {
        break missingId;
      }

      id = R.id.phaseSaleCalculatorLayout;
      ConstraintLayout phaseSaleCalculatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCalculatorLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarByTime;
      AppCompatTextView phaseSaleCarByTime = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarByTime == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarCommission;
      AppCompatTextView phaseSaleCarCommission = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarCommission == null) {
        break missingId;
      }

      // Because of the cast, the view with this id must be an AppCompatEditText or a subclass. A
      // plain AppCompatTextView here would throw ClassCastException.
      id = R.id.phaseSaleCarCurrentPrice;
      AppCompatEditText phaseSaleCarCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarCurrentPrice == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarFirstTime;
      AppCompatTextView phaseSaleCarFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarFirstTime == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarManagerCost;
      AppCompatTextView phaseSaleCarManagerCost = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarManagerCost == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarModelNo;
      AppCompatTextView phaseSaleCarModelNo = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarModelNo == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarName;
      AppCompatTextView phaseSaleCarName = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarName == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarOffer;
      AppCompatTextView phaseSaleCarOffer = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarOffer == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarPlace;
      AppCompatTextView phaseSaleCarPlace = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarPlace == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarPrice;
      AppCompatTextView phaseSaleCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarPrice == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarServiceCharge;
      AppCompatTextView phaseSaleCarServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarServiceCharge == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarVehicleConditionGrade;
      AppCompatTextView phaseSaleCarVehicleConditionGrade = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarVehicleConditionGrade == null) {
        break missingId;
      }

      id = R.id.phaseSaleCheckMoreCar;
      AppCompatTextView phaseSaleCheckMoreCar = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCheckMoreCar == null) {
        break missingId;
      }

      id = R.id.phaseSaleDisputeExplainLayout;
      ConstraintLayout phaseSaleDisputeExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleDisputeExplainLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleMarketSituationLayout;
      ConstraintLayout phaseSaleMarketSituationLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleMarketSituationLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleMoreCarRecycler;
      RecyclerView phaseSaleMoreCarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleMoreCarRecycler == null) {
        break missingId;
      }

      id = R.id.phaseSaleMoreChoiceText;
      AppCompatTextView phaseSaleMoreChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleMoreChoiceText == null) {
        break missingId;
      }

      id = R.id.phaseSaleNameNum;
      AppCompatTextView phaseSaleNameNum = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleNameNum == null) {
        break missingId;
      }

      id = R.id.phaseSaleNotice;
      AppCompatTextView phaseSaleNotice = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleNotice == null) {
        break missingId;
      }

      id = R.id.phaseSaleRemarkContent;
      AppCompatTextView phaseSaleRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleRemarkContent == null) {
        break missingId;
      }

      // Declared as View, so the cast always succeeds for any view class. Only a missing id can
      // make this step fail.
      id = R.id.phaseSaleRemarkEmpty;
      View phaseSaleRemarkEmpty = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleRemarkEmpty == null) {
        break missingId;
      }

      id = R.id.phaseSaleRemarkNote;
      AppCompatTextView phaseSaleRemarkNote = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleRemarkNote == null) {
        break missingId;
      }

      id = R.id.phaseSaleScrollView;
      NormalScrollView phaseSaleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleScrollView == null) {
        break missingId;
      }

      id = R.id.phaseSaleShadeView;
      View phaseSaleShadeView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleShadeView == null) {
        break missingId;
      }

      id = R.id.phaseSaleShareUrl;
      AppCompatImageView phaseSaleShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleShareUrl == null) {
        break missingId;
      }

      // Final lookup. Once it passes, every required view has been found and the binding can be
      // built.
      id = R.id.phaseSaleStatusView;
      MultipleStatusView phaseSaleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleStatusView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens here, so a
      // root that is not a ConstraintLayout fails only after all the child checks have passed.
      return new ActivityPhaseSaleAuctionBinding((ConstraintLayout) rootView,
          phaseSAleAuctionMarketSituationChartView, phaseSaleAfterThatLayout,
          phaseSaleAuctionBanner, phaseSaleAuctionBannerIndicator,
          phaseSaleAuctionCarInfoAmountInsured, phaseSaleAuctionCarInfoAmountInsuredTitle,
          phaseSaleAuctionCarInfoCarNo, phaseSaleAuctionCarInfoCarNoTitle,
          phaseSaleAuctionCarInfoFeedback, phaseSaleAuctionCarInfoFirstTime,
          phaseSaleAuctionCarInfoFirstTimeTitle, phaseSaleAuctionCarInfoFunction,
          phaseSaleAuctionCarInfoFunctionTitle, phaseSaleAuctionCarInfoLayout,
          phaseSaleAuctionCarInfoLayoutFive, phaseSaleAuctionCarInfoLayoutFour,
          phaseSaleAuctionCarInfoLayoutOne, phaseSaleAuctionCarInfoLayoutThree,
          phaseSaleAuctionCarInfoLayoutTwo, phaseSaleAuctionCarInfoLossType,
          phaseSaleAuctionCarInfoLossTypeTitle, phaseSaleAuctionCarInfoOutInsurance,
          phaseSaleAuctionCarInfoOutInsuranceTitle, phaseSaleAuctionCarInfoOverhaul,
          phaseSaleAuctionCarInfoOverhaulTitle, phaseSaleAuctionCarInfoOwner,
          phaseSaleAuctionCarInfoOwnerTitle, phaseSaleAuctionCarInfoPlatform,
          phaseSaleAuctionCarInfoPlatformTitle, phaseSaleAuctionCarInfoQuotation,
          phaseSaleAuctionCarInfoQuotationTitle, phaseSaleAuctionCarInfoTitle,
          phaseSaleAuctionCarInfoTransferAging, phaseSaleAuctionCarInfoTransferAgingTitle,
          phaseSaleAuctionCarInfoTransferBail, phaseSaleAuctionCarInfoTransferBailTitle,
          phaseSaleAuctionCarInfoTwice, phaseSaleAuctionCarInfoTwiceTitle,
          phaseSaleAuctionCarInfoVin, phaseSaleAuctionCarInfoVinDamaged,
          phaseSaleAuctionCarInfoVinDamagedTitle, phaseSaleAuctionCarInfoVinTitle,
          phaseSaleAuctionLayout, phaseSaleAuctionMaintenance,
          phaseSaleAuctionMarketSituationEmptyLayout, phaseSaleAuctionMarketSituationErrorLayout,
          phaseSaleAuctionMarketSituationExcellent, phaseSaleAuctionMarketSituationGood,
          phaseSaleAuctionMarketSituationLayout, phaseSaleAuctionMarketSituationLoadingLayout,
          phaseSaleAuctionMarketSituationNormal, phaseSaleAuctionMarketSituationNote,
          phaseSaleAuctionRulesLayout, phaseSaleAuctionToolBar,
          phaseSaleAuctionTransactionRecord, phaseSaleCalculator, phaseSaleCalculatorLayout,
          phaseSaleCarByTime, phaseSaleCarCommission, phaseSaleCarCurrentPrice,
          phaseSaleCarFirstTime, phaseSaleCarManagerCost, phaseSaleCarModelNo, phaseSaleCarName,
          phaseSaleCarOffer, phaseSaleCarPlace, phaseSaleCarPrice, phaseSaleCarServiceCharge,
          phaseSaleCarVehicleConditionGrade, phaseSaleCheckMoreCar, phaseSaleDisputeExplainLayout,
          phaseSaleMarketSituationLayout, phaseSaleMoreCarRecycler, phaseSaleMoreChoiceText,
          phaseSaleNameNum, phaseSaleNotice, phaseSaleRemarkContent, phaseSaleRemarkEmpty,
          phaseSaleRemarkNote, phaseSaleScrollView, phaseSaleShadeView, phaseSaleShareUrl,
          phaseSaleStatusView);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // returns the package:type/entry form. For example, if phaseSaleNotice were missing, the name
    // would end in id/phaseSaleNotice.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers need no try block, and the failure surfaces wherever bind or
    // inflate was called. The message concatenates the fixed prefix with the full resource name,
    // which identifies the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
