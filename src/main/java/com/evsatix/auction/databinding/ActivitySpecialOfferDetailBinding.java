/*
 * Looks up the views of the activity_special_offer_detail layout and keeps each one in a typed
 * final field, so screen code reaches widgets without repeated id lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind searches that root for every required id in a
 * fixed order and, only when all are found, passes them to the private constructor. A missing id
 * ends bind at that point with a NullPointerException naming the resource, so no instance is ever
 * built with a null field. Instances hold no mutable state: every field is final and set once in
 * the constructor.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.FigureIndicator2View;
import com.evsatix.auction.widget.FlowLayout;
import com.evsatix.auction.widget.NormalScrollView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivitySpecialOfferDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. bind casts the view it was given to
   * ConstraintLayout only after all lookups succeed, so a root of another class fails there with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and every public field after it is final, is assigned only in the constructor, and
   * is non-null because bind rejects each null lookup before the constructor runs. Each field name
   * equals the R.id name bind uses to find it.
   */
  @NonNull
  public final BannerViewPager carDetailBanner;

  @NonNull
  public final ShapeConstraintLayout carDetailBannerLayout;

  @NonNull
  public final AppCompatImageView carDetailBottomAttentionIcon;

  @NonNull
  public final LinearLayout carDetailBottomAttentionLayout;

  @NonNull
  public final ShapeTextView carDetailBottomBuyText;

  @NonNull
  public final ConstraintLayout carDetailBottomLayout;

  @NonNull
  public final AppCompatImageView carDetailBottomServiceIcon;

  @NonNull
  public final LinearLayout carDetailBottomServiceLayout;

  @NonNull
  public final ShapeView carDetailBottomShade;

  @NonNull
  public final AppCompatTextView carDetailBrandNo;

  @NonNull
  public final ShapeConstraintLayout carDetailCarInfoDetailedLayout;

  /**
   * The binding only holds this RecyclerView; no adapter is attached anywhere in this class, so
   * caller code must supply one before any rows appear.
   */
  @NonNull
  public final RecyclerView carDetailCarInfoDetailedRecycler;

  @NonNull
  public final AppCompatTextView carDetailCarInfoDetailedTitle;

  @NonNull
  public final AppCompatTextView carDetailCarInfoRemarkContent;

  @NonNull
  public final ShapeConstraintLayout carDetailCarInfoRemarkLayout;

  @NonNull
  public final AppCompatTextView carDetailCarInfoRemarkTitle;

  @NonNull
  public final ShapeConstraintLayout carDetailCarInfoSample;

  @NonNull
  public final AppCompatTextView carDetailCurrentPrice;

  @NonNull
  public final ShapeConstraintLayout carDetailHistoricalReportQueryLayout;

  @NonNull
  public final RecyclerView carDetailHistoricalReportQueryRecycler;

  @NonNull
  public final AppCompatTextView carDetailHistoricalReportQueryTitle;

  @NonNull
  public final FigureIndicator2View carDetailIndicator;

  @NonNull
  public final ConstraintLayout carDetailSampleCarIdLayout;

  @NonNull
  public final AppCompatTextView carDetailSampleCarIdText;

  @NonNull
  public final ConstraintLayout carDetailSampleCarNoLayout;

  @NonNull
  public final AppCompatTextView carDetailSampleCarNoText;

  @NonNull
  public final ConstraintLayout carDetailSampleCarPlaceLayout;

  @NonNull
  public final AppCompatTextView carDetailSampleCarPlaceText;

  @NonNull
  public final ConstraintLayout carDetailSampleFirstTimeLayout;

  @NonNull
  public final AppCompatTextView carDetailSampleFirstTimeText;

  @NonNull
  public final NormalScrollView carDetailScroll;

  @NonNull
  public final MultipleStatusView carDetailStatusView;

  @NonNull
  public final FlowLayout carDetailTagFlow;

  @NonNull
  public final AuctionToolBar carDetailToolBar;

  @NonNull
  public final AppCompatTextView carDetailUserId;

  @NonNull
  public final AppCompatTextView carDetailViewCanInfoBranchAddress;

  @NonNull
  public final AppCompatImageView carDetailViewCanInfoBranchArrow;

  @NonNull
  public final AppCompatTextView carDetailViewCanInfoBranchName;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods are reachable here
   * without a cast, and bind accepts any view class under this id.
   */
  @NonNull
  public final View carDetailViewCanInfoConnectLineTwo;

  @NonNull
  public final AppCompatTextView carDetailViewCanInfoConnectNameOne;

  @NonNull
  public final AppCompatTextView carDetailViewCanInfoConnectNameTwo;

  @NonNull
  public final AppCompatTextView carDetailViewCanInfoConnectPhoneOne;

  @NonNull
  public final AppCompatImageView carDetailViewCanInfoConnectPhoneOneArrow;

  @NonNull
  public final AppCompatTextView carDetailViewCanInfoConnectPhoneTwo;

  @NonNull
  public final AppCompatImageView carDetailViewCanInfoConnectPhoneTwoArrow;

  @NonNull
  public final AppCompatTextView carDetailViewCanInfoPlaceAddress;

  @NonNull
  public final AppCompatTextView carDetailViewCanInfoPlaceProvinceCity;

  @NonNull
  public final ShapeConstraintLayout carDetailViewCarInfoBranchLayout;

  @NonNull
  public final ShapeTextView carDetailViewCarInfoBranchTitle;

  @NonNull
  public final ShapeConstraintLayout carDetailViewCarInfoConnectLayout;

  @NonNull
  public final ShapeTextView carDetailViewCarInfoConnectTitle;

  @NonNull
  public final ShapeConstraintLayout carDetailViewCarInfoLayout;

  @NonNull
  public final ShapeConstraintLayout carDetailViewCarInfoPlaceLayout;

  @NonNull
  public final ShapeTextView carDetailViewCarInfoPlaceTitle;

  @NonNull
  public final AppCompatTextView carDetailViewCarInfoTitle;

  /**
   * Private, so bind is the only path that builds an instance and the null checks cannot be
   * skipped. Arguments are positional and many share a type, such as the AppCompatTextView ones,
   * so swapping two of the same type in the call from bind would compile and silently bind the
   * wrong views. Parameter order must stay in step with that call.
   */
  private ActivitySpecialOfferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager carDetailBanner, @NonNull ShapeConstraintLayout carDetailBannerLayout,
      @NonNull AppCompatImageView carDetailBottomAttentionIcon,
      @NonNull LinearLayout carDetailBottomAttentionLayout,
      @NonNull ShapeTextView carDetailBottomBuyText, @NonNull ConstraintLayout carDetailBottomLayout,
      @NonNull AppCompatImageView carDetailBottomServiceIcon,
      @NonNull LinearLayout carDetailBottomServiceLayout, @NonNull ShapeView carDetailBottomShade,
      @NonNull AppCompatTextView carDetailBrandNo,
      @NonNull ShapeConstraintLayout carDetailCarInfoDetailedLayout,
      @NonNull RecyclerView carDetailCarInfoDetailedRecycler,
      @NonNull AppCompatTextView carDetailCarInfoDetailedTitle,
      @NonNull AppCompatTextView carDetailCarInfoRemarkContent,
      @NonNull ShapeConstraintLayout carDetailCarInfoRemarkLayout,
      @NonNull AppCompatTextView carDetailCarInfoRemarkTitle,
      @NonNull ShapeConstraintLayout carDetailCarInfoSample,
      @NonNull AppCompatTextView carDetailCurrentPrice,
      @NonNull ShapeConstraintLayout carDetailHistoricalReportQueryLayout,
      @NonNull RecyclerView carDetailHistoricalReportQueryRecycler,
      @NonNull AppCompatTextView carDetailHistoricalReportQueryTitle,
      @NonNull FigureIndicator2View carDetailIndicator,
      @NonNull ConstraintLayout carDetailSampleCarIdLayout,
      @NonNull AppCompatTextView carDetailSampleCarIdText,
      @NonNull ConstraintLayout carDetailSampleCarNoLayout,
      @NonNull AppCompatTextView carDetailSampleCarNoText,
      @NonNull ConstraintLayout carDetailSampleCarPlaceLayout,
      @NonNull AppCompatTextView carDetailSampleCarPlaceText,
      @NonNull ConstraintLayout carDetailSampleFirstTimeLayout,
      @NonNull AppCompatTextView carDetailSampleFirstTimeText,
      @NonNull NormalScrollView carDetailScroll,
      @NonNull MultipleStatusView carDetailStatusView, @NonNull FlowLayout carDetailTagFlow,
      @NonNull AuctionToolBar carDetailToolBar, @NonNull AppCompatTextView carDetailUserId,
      @NonNull AppCompatTextView carDetailViewCanInfoBranchAddress,
      @NonNull AppCompatImageView carDetailViewCanInfoBranchArrow,
      @NonNull AppCompatTextView carDetailViewCanInfoBranchName,
      @NonNull View carDetailViewCanInfoConnectLineTwo,
      @NonNull AppCompatTextView carDetailViewCanInfoConnectNameOne,
      @NonNull AppCompatTextView carDetailViewCanInfoConnectNameTwo,
      @NonNull AppCompatTextView carDetailViewCanInfoConnectPhoneOne,
      @NonNull AppCompatImageView carDetailViewCanInfoConnectPhoneOneArrow,
      @NonNull AppCompatTextView carDetailViewCanInfoConnectPhoneTwo,
      @NonNull AppCompatImageView carDetailViewCanInfoConnectPhoneTwoArrow,
      @NonNull AppCompatTextView carDetailViewCanInfoPlaceAddress,
      @NonNull AppCompatTextView carDetailViewCanInfoPlaceProvinceCity,
      @NonNull ShapeConstraintLayout carDetailViewCarInfoBranchLayout,
      @NonNull ShapeTextView carDetailViewCarInfoBranchTitle,
      @NonNull ShapeConstraintLayout carDetailViewCarInfoConnectLayout,
      @NonNull ShapeTextView carDetailViewCarInfoConnectTitle,
      @NonNull ShapeConstraintLayout carDetailViewCarInfoLayout,
      @NonNull ShapeConstraintLayout carDetailViewCarInfoPlaceLayout,
      @NonNull ShapeTextView carDetailViewCarInfoPlaceTitle,
      @NonNull AppCompatTextView carDetailViewCarInfoTitle) {
    // Plain field assignments with no checks; the non-null guarantee comes entirely from bind,
    // which has already rejected every null before calling here.
    this.rootView = rootView;
    this.carDetailBanner = carDetailBanner;
    this.carDetailBannerLayout = carDetailBannerLayout;
    this.carDetailBottomAttentionIcon = carDetailBottomAttentionIcon;
    this.carDetailBottomAttentionLayout = carDetailBottomAttentionLayout;
    this.carDetailBottomBuyText = carDetailBottomBuyText;
    this.carDetailBottomLayout = carDetailBottomLayout;
    this.carDetailBottomServiceIcon = carDetailBottomServiceIcon;
    this.carDetailBottomServiceLayout = carDetailBottomServiceLayout;
    this.carDetailBottomShade = carDetailBottomShade;
    this.carDetailBrandNo = carDetailBrandNo;
    this.carDetailCarInfoDetailedLayout = carDetailCarInfoDetailedLayout;
    this.carDetailCarInfoDetailedRecycler = carDetailCarInfoDetailedRecycler;
    this.carDetailCarInfoDetailedTitle = carDetailCarInfoDetailedTitle;
    this.carDetailCarInfoRemarkContent = carDetailCarInfoRemarkContent;
    this.carDetailCarInfoRemarkLayout = carDetailCarInfoRemarkLayout;
    this.carDetailCarInfoRemarkTitle = carDetailCarInfoRemarkTitle;
    this.carDetailCarInfoSample = carDetailCarInfoSample;
    this.carDetailCurrentPrice = carDetailCurrentPrice;
    this.carDetailHistoricalReportQueryLayout = carDetailHistoricalReportQueryLayout;
    this.carDetailHistoricalReportQueryRecycler = carDetailHistoricalReportQueryRecycler;
    this.carDetailHistoricalReportQueryTitle = carDetailHistoricalReportQueryTitle;
    this.carDetailIndicator = carDetailIndicator;
    this.carDetailSampleCarIdLayout = carDetailSampleCarIdLayout;
    this.carDetailSampleCarIdText = carDetailSampleCarIdText;
    this.carDetailSampleCarNoLayout = carDetailSampleCarNoLayout;
    this.carDetailSampleCarNoText = carDetailSampleCarNoText;
    this.carDetailSampleCarPlaceLayout = carDetailSampleCarPlaceLayout;
    this.carDetailSampleCarPlaceText = carDetailSampleCarPlaceText;
    this.carDetailSampleFirstTimeLayout = carDetailSampleFirstTimeLayout;
    this.carDetailSampleFirstTimeText = carDetailSampleFirstTimeText;
    this.carDetailScroll = carDetailScroll;
    this.carDetailStatusView = carDetailStatusView;
    this.carDetailTagFlow = carDetailTagFlow;
    this.carDetailToolBar = carDetailToolBar;
    this.carDetailUserId = carDetailUserId;
    this.carDetailViewCanInfoBranchAddress = carDetailViewCanInfoBranchAddress;
    this.carDetailViewCanInfoBranchArrow = carDetailViewCanInfoBranchArrow;
    this.carDetailViewCanInfoBranchName = carDetailViewCanInfoBranchName;
    this.carDetailViewCanInfoConnectLineTwo = carDetailViewCanInfoConnectLineTwo;
    this.carDetailViewCanInfoConnectNameOne = carDetailViewCanInfoConnectNameOne;
    this.carDetailViewCanInfoConnectNameTwo = carDetailViewCanInfoConnectNameTwo;
    this.carDetailViewCanInfoConnectPhoneOne = carDetailViewCanInfoConnectPhoneOne;
    this.carDetailViewCanInfoConnectPhoneOneArrow = carDetailViewCanInfoConnectPhoneOneArrow;
    this.carDetailViewCanInfoConnectPhoneTwo = carDetailViewCanInfoConnectPhoneTwo;
    this.carDetailViewCanInfoConnectPhoneTwoArrow = carDetailViewCanInfoConnectPhoneTwoArrow;
    this.carDetailViewCanInfoPlaceAddress = carDetailViewCanInfoPlaceAddress;
    this.carDetailViewCanInfoPlaceProvinceCity = carDetailViewCanInfoPlaceProvinceCity;
    this.carDetailViewCarInfoBranchLayout = carDetailViewCarInfoBranchLayout;
    this.carDetailViewCarInfoBranchTitle = carDetailViewCarInfoBranchTitle;
    this.carDetailViewCarInfoConnectLayout = carDetailViewCarInfoConnectLayout;
    this.carDetailViewCarInfoConnectTitle = carDetailViewCarInfoConnectTitle;
    this.carDetailViewCarInfoLayout = carDetailViewCarInfoLayout;
    this.carDetailViewCarInfoPlaceLayout = carDetailViewCarInfoPlaceLayout;
    this.carDetailViewCarInfoPlaceTitle = carDetailViewCarInfoPlaceTitle;
    this.carDetailViewCarInfoTitle = carDetailViewCarInfoTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, the same object on every call.
   * Adding the hierarchy to a window or parent goes through this view, not through the individual
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the result is a detached hierarchy that
   * the caller adds itself, for example through getRoot.
   */
  @NonNull
  public static ActivitySpecialOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent means the null parent is never dereferenced by the addView
    // step in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. With true,
   * LayoutInflater would return the parent instead of the layout's own root, and bind would then
   * search and cast the wrong view.
   */
  @NonNull
  public static ActivitySpecialOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still lets the inflater build layout params suited to that container
    // for the root, even though the view is not added here.
    View root = inflater.inflate(R.layout.activity_special_offer_detail, parent, false);
    // attachToParent true requires a non-null parent; with a null parent and true, addView is
    // invoked on null and fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a required id is missing the root has already been
    // added to the parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated hierarchy, not only one from inflate, as long as the passed view
   * is a ConstraintLayout and contains every required id beneath it. Each lookup goes through
   * ViewBindings.findChildViewById against rootView, and the first failure decides the error
   * message.
   */
  @NonNull
  public static ActivitySpecialOfferDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block used as a forward exit: a null lookup breaks straight to the code after the
    // block, while full success leaves through the return inside it. The error path below
    // therefore runs only on failure, with id still holding the failing value. The label shares
    // its name with the later String local, which Java allows because labels live in their own
    // namespace.
    missingId: {
      // The check order here sets which id the error reports. If, say, both carDetailBanner and
      // carDetailToolBar were absent, bind breaks at this first lookup and the message names
      // carDetailBanner; the toolbar is never searched.
      id = R.id.carDetailBanner;
      // findChildViewById is generic and its result is cast to the declared local type on
      // assignment, so an id that exists but belongs to a view of a different class throws
      // ClassCastException here instead of reaching the missing-view message.
      BannerViewPager carDetailBanner = ViewBindings.findChildViewById(rootView, id);
      // The pattern repeated for each id below: set id, look up, break on null. A new required
      // view needs all three steps plus a constructor parameter and field, in matching positions.
      if (carDetailBanner == null) {
        break missingId;
      }

      id = R.id.carDetailBannerLayout;
      ShapeConstraintLayout carDetailBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBannerLayout == null) {
        break missingId;
      }

      id = R.id.carDetailBottomAttentionIcon;
      AppCompatImageView carDetailBottomAttentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomAttentionIcon == null) {
        break missingId;
      }

      id = R.id.carDetailBottomAttentionLayout;
      LinearLayout carDetailBottomAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomAttentionLayout == null) {
        break missingId;
      }

      id = R.id.carDetailBottomBuyText;
      ShapeTextView carDetailBottomBuyText = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomBuyText == null) {
        break missingId;
      }

      id = R.id.carDetailBottomLayout;
      ConstraintLayout carDetailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomLayout == null) {
        break missingId;
      }

      id = R.id.carDetailBottomServiceIcon;
      AppCompatImageView carDetailBottomServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomServiceIcon == null) {
        break missingId;
      }

      id = R.id.carDetailBottomServiceLayout;
      LinearLayout carDetailBottomServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomServiceLayout == null) {
        break missingId;
      }

      id = R.id.carDetailBottomShade;
      ShapeView carDetailBottomShade = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBottomShade == null) {
        break missingId;
      }

      id = R.id.carDetailBrandNo;
      AppCompatTextView carDetailBrandNo = ViewBindings.findChildViewById(rootView, id);
      if (carDetailBrandNo == null) {
        break missingId;
      }

      id = R.id.carDetailCarInfoDetailedLayout;
      ShapeConstraintLayout carDetailCarInfoDetailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailCarInfoDetailedLayout == null) {
        break missingId;
      }

      id = R.id.carDetailCarInfoDetailedRecycler;
      RecyclerView carDetailCarInfoDetailedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carDetailCarInfoDetailedRecycler == null) {
        break missingId;
      }

      id = R.id.carDetailCarInfoDetailedTitle;
      AppCompatTextView carDetailCarInfoDetailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailCarInfoDetailedTitle == null) {
        break missingId;
      }

      id = R.id.carDetailCarInfoRemarkContent;
      AppCompatTextView carDetailCarInfoRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (carDetailCarInfoRemarkContent == null) {
        break missingId;
      }

      id = R.id.carDetailCarInfoRemarkLayout;
      ShapeConstraintLayout carDetailCarInfoRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailCarInfoRemarkLayout == null) {
        break missingId;
      }

      id = R.id.carDetailCarInfoRemarkTitle;
      AppCompatTextView carDetailCarInfoRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailCarInfoRemarkTitle == null) {
        break missingId;
      }

      id = R.id.carDetailCarInfoSample;
      ShapeConstraintLayout carDetailCarInfoSample = ViewBindings.findChildViewById(rootView, id);
      if (carDetailCarInfoSample == null) {
        break missingId;
      }

      id = R.id.carDetailCurrentPrice;
      AppCompatTextView carDetailCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (carDetailCurrentPrice == null) {
        break missingId;
      }

      id = R.id.carDetailHistoricalReportQueryLayout;
      ShapeConstraintLayout carDetailHistoricalReportQueryLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailHistoricalReportQueryLayout == null) {
        break missingId;
      }

      id = R.id.carDetailHistoricalReportQueryRecycler;
      RecyclerView carDetailHistoricalReportQueryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carDetailHistoricalReportQueryRecycler == null) {
        break missingId;
      }

      id = R.id.carDetailHistoricalReportQueryTitle;
      AppCompatTextView carDetailHistoricalReportQueryTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailHistoricalReportQueryTitle == null) {
        break missingId;
      }

      id = R.id.carDetailIndicator;
      FigureIndicator2View carDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (carDetailIndicator == null) {
        break missingId;
      }

      id = R.id.carDetailSampleCarIdLayout;
      ConstraintLayout carDetailSampleCarIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailSampleCarIdLayout == null) {
        break missingId;
      }

      id = R.id.carDetailSampleCarIdText;
      AppCompatTextView carDetailSampleCarIdText = ViewBindings.findChildViewById(rootView, id);
      if (carDetailSampleCarIdText == null) {
        break missingId;
      }

      id = R.id.carDetailSampleCarNoLayout;
      ConstraintLayout carDetailSampleCarNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailSampleCarNoLayout == null) {
        break missingId;
      }

      id = R.id.carDetailSampleCarNoText;
      AppCompatTextView carDetailSampleCarNoText = ViewBindings.findChildViewById(rootView, id);
      if (carDetailSampleCarNoText == null) {
        break missingId;
      }

      id = R.id.carDetailSampleCarPlaceLayout;
      ConstraintLayout carDetailSampleCarPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailSampleCarPlaceLayout == null) {
        break missingId;
      }

      id = R.id.carDetailSampleCarPlaceText;
      AppCompatTextView carDetailSampleCarPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (carDetailSampleCarPlaceText == null) {
        break missingId;
      }

      id = R.id.carDetailSampleFirstTimeLayout;
      ConstraintLayout carDetailSampleFirstTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailSampleFirstTimeLayout == null) {
        break missingId;
      }

      id = R.id.carDetailSampleFirstTimeText;
      AppCompatTextView carDetailSampleFirstTimeText = ViewBindings.findChildViewById(rootView, id);
      if (carDetailSampleFirstTimeText == null) {
        break missingId;
      }

      // The search covers views beneath rootView, not only its direct children, so widgets nested
      // inside this scroll view or other containers are still found by id.
      id = R.id.carDetailScroll;
      NormalScrollView carDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (carDetailScroll == null) {
        break missingId;
      }

      id = R.id.carDetailStatusView;
      MultipleStatusView carDetailStatusView = ViewBindings.findChildViewById(rootView, id);
      if (carDetailStatusView == null) {
        break missingId;
      }

      id = R.id.carDetailTagFlow;
      FlowLayout carDetailTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (carDetailTagFlow == null) {
        break missingId;
      }

      id = R.id.carDetailToolBar;
      AuctionToolBar carDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (carDetailToolBar == null) {
        break missingId;
      }

      id = R.id.carDetailUserId;
      AppCompatTextView carDetailUserId = ViewBindings.findChildViewById(rootView, id);
      if (carDetailUserId == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoBranchAddress;
      AppCompatTextView carDetailViewCanInfoBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoBranchAddress == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoBranchArrow;
      AppCompatImageView carDetailViewCanInfoBranchArrow = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoBranchArrow == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoBranchName;
      AppCompatTextView carDetailViewCanInfoBranchName = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoBranchName == null) {
        break missingId;
      }

      // Declared as View, so whatever class the layout uses for this id is accepted; no
      // ClassCastException can arise from this particular lookup.
      id = R.id.carDetailViewCanInfoConnectLineTwo;
      View carDetailViewCanInfoConnectLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoConnectLineTwo == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoConnectNameOne;
      AppCompatTextView carDetailViewCanInfoConnectNameOne = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoConnectNameOne == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoConnectNameTwo;
      AppCompatTextView carDetailViewCanInfoConnectNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoConnectNameTwo == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoConnectPhoneOne;
      AppCompatTextView carDetailViewCanInfoConnectPhoneOne = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoConnectPhoneOne == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoConnectPhoneOneArrow;
      AppCompatImageView carDetailViewCanInfoConnectPhoneOneArrow = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoConnectPhoneOneArrow == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoConnectPhoneTwo;
      AppCompatTextView carDetailViewCanInfoConnectPhoneTwo = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoConnectPhoneTwo == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoConnectPhoneTwoArrow;
      AppCompatImageView carDetailViewCanInfoConnectPhoneTwoArrow = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoConnectPhoneTwoArrow == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoPlaceAddress;
      AppCompatTextView carDetailViewCanInfoPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoPlaceAddress == null) {
        break missingId;
      }

      id = R.id.carDetailViewCanInfoPlaceProvinceCity;
      AppCompatTextView carDetailViewCanInfoPlaceProvinceCity = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCanInfoPlaceProvinceCity == null) {
        break missingId;
      }

      id = R.id.carDetailViewCarInfoBranchLayout;
      ShapeConstraintLayout carDetailViewCarInfoBranchLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCarInfoBranchLayout == null) {
        break missingId;
      }

      id = R.id.carDetailViewCarInfoBranchTitle;
      ShapeTextView carDetailViewCarInfoBranchTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCarInfoBranchTitle == null) {
        break missingId;
      }

      id = R.id.carDetailViewCarInfoConnectLayout;
      ShapeConstraintLayout carDetailViewCarInfoConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCarInfoConnectLayout == null) {
        break missingId;
      }

      id = R.id.carDetailViewCarInfoConnectTitle;
      ShapeTextView carDetailViewCarInfoConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCarInfoConnectTitle == null) {
        break missingId;
      }

      id = R.id.carDetailViewCarInfoLayout;
      ShapeConstraintLayout carDetailViewCarInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCarInfoLayout == null) {
        break missingId;
      }

      id = R.id.carDetailViewCarInfoPlaceLayout;
      ShapeConstraintLayout carDetailViewCarInfoPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCarInfoPlaceLayout == null) {
        break missingId;
      }

      id = R.id.carDetailViewCarInfoPlaceTitle;
      ShapeTextView carDetailViewCarInfoPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCarInfoPlaceTitle == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every local above is non-null.
      id = R.id.carDetailViewCarInfoTitle;
      AppCompatTextView carDetailViewCarInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailViewCarInfoTitle == null) {
        break missingId;
      }

      // Only success exit of bind. The root cast happens here, after all lookups, so a wrong root
      // class surfaces only once every id has been found. Arguments follow the constructor's
      // parameter order one for one.
      return new ActivitySpecialOfferDetailBinding((ConstraintLayout) rootView, carDetailBanner,
          carDetailBannerLayout, carDetailBottomAttentionIcon, carDetailBottomAttentionLayout,
          carDetailBottomBuyText, carDetailBottomLayout, carDetailBottomServiceIcon,
          carDetailBottomServiceLayout, carDetailBottomShade, carDetailBrandNo,
          carDetailCarInfoDetailedLayout, carDetailCarInfoDetailedRecycler,
          carDetailCarInfoDetailedTitle, carDetailCarInfoRemarkContent, carDetailCarInfoRemarkLayout,
          carDetailCarInfoRemarkTitle, carDetailCarInfoSample, carDetailCurrentPrice,
          carDetailHistoricalReportQueryLayout, carDetailHistoricalReportQueryRecycler,
          carDetailHistoricalReportQueryTitle, carDetailIndicator, carDetailSampleCarIdLayout,
          carDetailSampleCarIdText, carDetailSampleCarNoLayout, carDetailSampleCarNoText,
          carDetailSampleCarPlaceLayout, carDetailSampleCarPlaceText,
          carDetailSampleFirstTimeLayout, carDetailSampleFirstTimeText, carDetailScroll,
          carDetailStatusView, carDetailTagFlow, carDetailToolBar, carDetailUserId,
          carDetailViewCanInfoBranchAddress, carDetailViewCanInfoBranchArrow,
          carDetailViewCanInfoBranchName, carDetailViewCanInfoConnectLineTwo,
          carDetailViewCanInfoConnectNameOne, carDetailViewCanInfoConnectNameTwo,
          carDetailViewCanInfoConnectPhoneOne, carDetailViewCanInfoConnectPhoneOneArrow,
          carDetailViewCanInfoConnectPhoneTwo, carDetailViewCanInfoConnectPhoneTwoArrow,
          carDetailViewCanInfoPlaceAddress, carDetailViewCanInfoPlaceProvinceCity,
          carDetailViewCarInfoBranchLayout, carDetailViewCarInfoBranchTitle,
          carDetailViewCarInfoConnectLayout, carDetailViewCarInfoConnectTitle,
          carDetailViewCarInfoLayout, carDetailViewCarInfoPlaceLayout,
          carDetailViewCarInfoPlaceTitle, carDetailViewCarInfoTitle);
    }
    // Reached only through a break, so id holds the first missing resource. getResourceName yields
    // the package:type/entry form, e.g. com.evsatix.auction:id/carDetailBanner when the banner is
    // absent, and would itself throw Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended, so the
    // failure points to the exact id rather than to a later null dereference in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
