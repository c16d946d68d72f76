/*
 * Binds the views of the layout activity_accessories_transaction to typed, final fields so the
 * screen can reach each child view without its own lookups. Control runs in one direction: either
 * inflate overload inflates the layout and hands the root to bind, bind finds every required child
 * by id, and only when all are found does it call the private constructor. If any view is absent,
 * bind throws before any object is built. A caller therefore gets either a fully populated
 * instance or an exception, never a half-filled one, and getRoot hands back the same root that
 * bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeConstraintLayout;
import com.renmetor.base.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.FigureIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the root plus 47 public child-view references, each filled once by bind from the view
 * carrying the id of the same name. Instances are immutable after construction, so one instance
 * stays tied to the view tree it was bound against; re-inflating the layout needs a new instance.
 */
public final class ActivityAccessoriesTransactionBinding implements ViewBinding {
  /**
   * Private and only exposed through getRoot; it is the exact view given to bind, cast to
   * ConstraintLayout, so the layout's root element must be a ConstraintLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView detailAccessoriesAttention;

  @NonNull
  public final AppCompatImageView detailAccessoriesFlow;

  @NonNull
  public final AppCompatImageView detailAccessoriesGuaranteeBg;

  @NonNull
  public final AppCompatImageView detailAccessoriesGuaranteeImage;

  @NonNull
  public final AppCompatTextView detailAccessoriesGuaranteeNote;

  @NonNull
  public final AppCompatTextView detailAccessoriesGuaranteeText;

  /**
   * The info rows come as Content and Title pairs for Brand, Category, Class, Count, FreeShipping,
   * OE, OriginalParts, Quality and VIN; both halves of a pair are separate fields, each bound to
   * its own id.
   */
  @NonNull
  public final AppCompatTextView detailAccessoriesInfoBrandContent;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoBrandTitle;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoCategoryContent;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoCategoryTitle;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoClassContent;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoClassTitle;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoCountContent;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoCountTitle;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoFreeShippingContent;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoFreeShippingTitle;

  /**
   * Container fields such as this one are also children found by id, so they can be reached
   * directly as well as through their own children; there is no parent-child link between fields
   * in this class.
   */
  @NonNull
  public final ConstraintLayout detailAccessoriesInfoLayout;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoOEContent;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoOETitle;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoOriginalPartsContent;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoOriginalPartsTitle;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoQualityContent;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoQualityTitle;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoVINContent;

  @NonNull
  public final AppCompatTextView detailAccessoriesInfoVINTitle;

  @NonNull
  public final AppCompatTextView detailAccessoriesLocation;

  @NonNull
  public final AppCompatTextView detailAccessoriesName;

  @NonNull
  public final AppCompatTextView detailAccessoriesNoticeContent;

  @NonNull
  public final ShapeConstraintLayout detailAccessoriesNoticeLayout;

  @NonNull
  public final AppCompatTextView detailAccessoriesNoticeTitle;

  @NonNull
  public final AppCompatTextView detailAccessoriesPrice;

  @NonNull
  public final AppCompatTextView detailAccessoriesRemarkContent;

  @NonNull
  public final ConstraintLayout detailAccessoriesRemarkLayout;

  @NonNull
  public final AppCompatTextView detailAccessoriesRemarkTitle;

  @NonNull
  public final ShapeConstraintLayout detailAccessoriesTitleLayout;

  /**
   * The banner and its indicator are stored as two independent fields; nothing here connects them,
   * so any pairing between them has to be done by the code that uses the binding.
   */
  @NonNull
  public final BannerViewPager detailBanner;

  @NonNull
  public final FigureIndicatorView detailBannerIndicator;

  @NonNull
  public final ConstraintLayout detailBottomLayout;

  @NonNull
  public final ShapeTextView detailBuy;

  /**
   * The only editable view among the fields; every other text field is an AppCompatTextView or
   * ShapeTextView.
   */
  @NonNull
  public final AppCompatEditText detailConsultationMessage;

  @NonNull
  public final ConstraintLayout detailConsultationMessageLayout;

  @NonNull
  public final ShapeTextView detailConsultationMessageSend;

  @NonNull
  public final AppCompatTextView detailConsultationMessageTitle;

  @NonNull
  public final RecyclerView detailMessageRecycler;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final MultipleStatusView detailStatusView;

  @NonNull
  public final AuctionToolBar detailToolBar;

  /**
   * Private, so bind is the only way to create an instance. Most parameters share the type
   * AppCompatTextView, which means swapping two arguments in bind's call would still compile and
   * silently bind each field to the wrong view; the argument order there must follow this
   * parameter list exactly.
   */
  private ActivityAccessoriesTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView detailAccessoriesAttention,
      @NonNull AppCompatImageView detailAccessoriesFlow,
      @NonNull AppCompatImageView detailAccessoriesGuaranteeBg,
      @NonNull AppCompatImageView detailAccessoriesGuaranteeImage,
      @NonNull AppCompatTextView detailAccessoriesGuaranteeNote,
      @NonNull AppCompatTextView detailAccessoriesGuaranteeText,
      @NonNull AppCompatTextView detailAccessoriesInfoBrandContent,
      @NonNull AppCompatTextView detailAccessoriesInfoBrandTitle,
      @NonNull AppCompatTextView detailAccessoriesInfoCategoryContent,
      @NonNull AppCompatTextView detailAccessoriesInfoCategoryTitle,
      @NonNull AppCompatTextView detailAccessoriesInfoClassContent,
      @NonNull AppCompatTextView detailAccessoriesInfoClassTitle,
      @NonNull AppCompatTextView detailAccessoriesInfoCountContent,
      @NonNull AppCompatTextView detailAccessoriesInfoCountTitle,
      @NonNull AppCompatTextView detailAccessoriesInfoFreeShippingContent,
      @NonNull AppCompatTextView detailAccessoriesInfoFreeShippingTitle,
      @NonNull ConstraintLayout detailAccessoriesInfoLayout,
      @NonNull AppCompatTextView detailAccessoriesInfoOEContent,
      @NonNull AppCompatTextView detailAccessoriesInfoOETitle,
      @NonNull AppCompatTextView detailAccessoriesInfoOriginalPartsContent,
      @NonNull AppCompatTextView detailAccessoriesInfoOriginalPartsTitle,
      @NonNull AppCompatTextView detailAccessoriesInfoQualityContent,
      @NonNull AppCompatTextView detailAccessoriesInfoQualityTitle,
      @NonNull AppCompatTextView detailAccessoriesInfoVINContent,
      @NonNull AppCompatTextView detailAccessoriesInfoVINTitle,
      @NonNull AppCompatTextView detailAccessoriesLocation,
      @NonNull AppCompatTextView detailAccessoriesName,
      @NonNull AppCompatTextView detailAccessoriesNoticeContent,
      @NonNull ShapeConstraintLayout detailAccessoriesNoticeLayout,
      @NonNull AppCompatTextView detailAccessoriesNoticeTitle,
      @NonNull AppCompatTextView detailAccessoriesPrice,
      @NonNull AppCompatTextView detailAccessoriesRemarkContent,
      @NonNull ConstraintLayout detailAccessoriesRemarkLayout,
      @NonNull AppCompatTextView detailAccessoriesRemarkTitle,
      @NonNull ShapeConstraintLayout detailAccessoriesTitleLayout, @NonNull BannerViewPager detailBanner,
      @NonNull FigureIndicatorView detailBannerIndicator,
      @NonNull ConstraintLayout detailBottomLayout, @NonNull ShapeTextView detailBuy,
      @NonNull AppCompatEditText detailConsultationMessage,
      @NonNull ConstraintLayout detailConsultationMessageLayout,
      @NonNull ShapeTextView detailConsultationMessageSend,
      @NonNull AppCompatTextView detailConsultationMessageTitle,
      @NonNull RecyclerView detailMessageRecycler, @NonNull NestedScrollView detailScroll,
      @NonNull MultipleStatusView detailStatusView, @NonNull AuctionToolBar detailToolBar) {
    // Plain assignments with no null checks of their own; non-null values are guaranteed by bind
    // having rejected any missing view first.
    this.rootView = rootView;
    this.detailAccessoriesAttention = detailAccessoriesAttention;
    this.detailAccessoriesFlow = detailAccessoriesFlow;
    this.detailAccessoriesGuaranteeBg = detailAccessoriesGuaranteeBg;
    this.detailAccessoriesGuaranteeImage = detailAccessoriesGuaranteeImage;
    this.detailAccessoriesGuaranteeNote = detailAccessoriesGuaranteeNote;
    this.detailAccessoriesGuaranteeText = detailAccessoriesGuaranteeText;
    this.detailAccessoriesInfoBrandContent = detailAccessoriesInfoBrandContent;
    this.detailAccessoriesInfoBrandTitle = detailAccessoriesInfoBrandTitle;
    this.detailAccessoriesInfoCategoryContent = detailAccessoriesInfoCategoryContent;
    this.detailAccessoriesInfoCategoryTitle = detailAccessoriesInfoCategoryTitle;
    this.detailAccessoriesInfoClassContent = detailAccessoriesInfoClassContent;
    this.detailAccessoriesInfoClassTitle = detailAccessoriesInfoClassTitle;
    this.detailAccessoriesInfoCountContent = detailAccessoriesInfoCountContent;
    this.detailAccessoriesInfoCountTitle = detailAccessoriesInfoCountTitle;
    this.detailAccessoriesInfoFreeShippingContent = detailAccessoriesInfoFreeShippingContent;
    this.detailAccessoriesInfoFreeShippingTitle = detailAccessoriesInfoFreeShippingTitle;
    this.detailAccessoriesInfoLayout = detailAccessoriesInfoLayout;
    this.detailAccessoriesInfoOEContent = detailAccessoriesInfoOEContent;
    this.detailAccessoriesInfoOETitle = detailAccessoriesInfoOETitle;
    this.detailAccessoriesInfoOriginalPartsContent = detailAccessoriesInfoOriginalPartsContent;
    this.detailAccessoriesInfoOriginalPartsTitle = detailAccessoriesInfoOriginalPartsTitle;
    this.detailAccessoriesInfoQualityContent = detailAccessoriesInfoQualityContent;
    this.detailAccessoriesInfoQualityTitle = detailAccessoriesInfoQualityTitle;
    this.detailAccessoriesInfoVINContent = detailAccessoriesInfoVINContent;
    this.detailAccessoriesInfoVINTitle = detailAccessoriesInfoVINTitle;
    this.detailAccessoriesLocation = detailAccessoriesLocation;
    this.detailAccessoriesName = detailAccessoriesName;
    this.detailAccessoriesNoticeContent = detailAccessoriesNoticeContent;
    this.detailAccessoriesNoticeLayout = detailAccessoriesNoticeLayout;
    this.detailAccessoriesNoticeTitle = detailAccessoriesNoticeTitle;
    this.detailAccessoriesPrice = detailAccessoriesPrice;
    this.detailAccessoriesRemarkContent = detailAccessoriesRemarkContent;
    this.detailAccessoriesRemarkLayout = detailAccessoriesRemarkLayout;
    this.detailAccessoriesRemarkTitle = detailAccessoriesRemarkTitle;
    this.detailAccessoriesTitleLayout = detailAccessoriesTitleLayout;
    this.detailBanner = detailBanner;
    this.detailBannerIndicator = detailBannerIndicator;
    this.detailBottomLayout = detailBottomLayout;
    this.detailBuy = detailBuy;
    this.detailConsultationMessage = detailConsultationMessage;
    this.detailConsultationMessageLayout = detailConsultationMessageLayout;
    this.detailConsultationMessageSend = detailConsultationMessageSend;
    this.detailConsultationMessageTitle = detailConsultationMessageTitle;
    this.detailMessageRecycler = detailMessageRecycler;
    this.detailScroll = detailScroll;
    this.detailStatusView = detailStatusView;
    this.detailToolBar = detailToolBar;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the root
   * as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent LayoutInflater cannot build
   * layout params for the root, so the root's own layout_ attributes are dropped until it is added
   * somewhere that supplies params.
   */
  @NonNull
  public static ActivityAccessoriesTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The general entry point; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityAccessoriesTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind would then
    // search and cast the wrong view. Passing the parent still lets the root's layout params be
    // generated against it.
    View root = inflater.inflate(R.layout.activity_accessories_transaction, parent, false);
    // Attaching is done by hand after inflation so the returned root stays the layout root; this
    // requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as an externally supplied view, so both
    // paths fail the same way on a layout that lacks a required id.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere and resolves all 47 child ids in a fixed order.
   * Requirements on rootView: it must be a ConstraintLayout, and every id below must exist under
   * it with a matching view class. The first id that fails stops the search, so a layout missing
   * several views reports only the earliest one in this order, for example detailAccessoriesFlow
   * before detailBanner.
   */
  @NonNull
  public static ActivityAccessoriesTransactionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is the only path to the constructor: every check that finds null jumps
    // with break to the throw after the block, and only a run in which all 47 lookups succeed
    // reaches the return inside it.
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it still holds the id
      // that failed; the error message after the block depends on this order.
      id = R.id.detailAccessoriesAttention;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result
      // type is inferred from the variable, so a view of a different class under this id fails
      // with a ClassCastException here instead of returning null.
      ShapeTextView detailAccessoriesAttention = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesAttention == null) {
        break missingId;
      }

      // Same pattern repeats for each field: record the id, look it up, break on null. If this
      // view were absent, id would hold R.id.detailAccessoriesFlow at the break, and the thrown
      // message would name that resource.
      id = R.id.detailAccessoriesFlow;
      AppCompatImageView detailAccessoriesFlow = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesFlow == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesGuaranteeBg;
      AppCompatImageView detailAccessoriesGuaranteeBg = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesGuaranteeBg == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesGuaranteeImage;
      AppCompatImageView detailAccessoriesGuaranteeImage = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesGuaranteeImage == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesGuaranteeNote;
      AppCompatTextView detailAccessoriesGuaranteeNote = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesGuaranteeNote == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesGuaranteeText;
      AppCompatTextView detailAccessoriesGuaranteeText = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesGuaranteeText == null) {
        break missingId;
      }

      // Each Content lookup comes before its Title lookup, so a layout missing both halves of a
      // pair reports the Content id.
      id = R.id.detailAccessoriesInfoBrandContent;
      AppCompatTextView detailAccessoriesInfoBrandContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoBrandContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoBrandTitle;
      AppCompatTextView detailAccessoriesInfoBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoBrandTitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoCategoryContent;
      AppCompatTextView detailAccessoriesInfoCategoryContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoCategoryContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoCategoryTitle;
      AppCompatTextView detailAccessoriesInfoCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoCategoryTitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoClassContent;
      AppCompatTextView detailAccessoriesInfoClassContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoClassContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoClassTitle;
      AppCompatTextView detailAccessoriesInfoClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoClassTitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoCountContent;
      AppCompatTextView detailAccessoriesInfoCountContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoCountContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoCountTitle;
      AppCompatTextView detailAccessoriesInfoCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoCountTitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoFreeShippingContent;
      AppCompatTextView detailAccessoriesInfoFreeShippingContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoFreeShippingContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoFreeShippingTitle;
      AppCompatTextView detailAccessoriesInfoFreeShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoFreeShippingTitle == null) {
        break missingId;
      }

      // Container views are looked up the same way as leaf views; a child found earlier does not
      // make its container's lookup any less required.
      id = R.id.detailAccessoriesInfoLayout;
      ConstraintLayout detailAccessoriesInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoLayout == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoOEContent;
      AppCompatTextView detailAccessoriesInfoOEContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoOEContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoOETitle;
      AppCompatTextView detailAccessoriesInfoOETitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoOETitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoOriginalPartsContent;
      AppCompatTextView detailAccessoriesInfoOriginalPartsContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoOriginalPartsContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoOriginalPartsTitle;
      AppCompatTextView detailAccessoriesInfoOriginalPartsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoOriginalPartsTitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoQualityContent;
      AppCompatTextView detailAccessoriesInfoQualityContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoQualityContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoQualityTitle;
      AppCompatTextView detailAccessoriesInfoQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoQualityTitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoVINContent;
      AppCompatTextView detailAccessoriesInfoVINContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoVINContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesInfoVINTitle;
      AppCompatTextView detailAccessoriesInfoVINTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesInfoVINTitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesLocation;
      AppCompatTextView detailAccessoriesLocation = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesLocation == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesName;
      AppCompatTextView detailAccessoriesName = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesName == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesNoticeContent;
      AppCompatTextView detailAccessoriesNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesNoticeContent == null) {
        break missingId;
      }

      // Uses the custom ShapeConstraintLayout type, so the view under this id must be that class
      // or a subclass, not a plain ConstraintLayout.
      id = R.id.detailAccessoriesNoticeLayout;
      ShapeConstraintLayout detailAccessoriesNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesNoticeLayout == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesNoticeTitle;
      AppCompatTextView detailAccessoriesNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesNoticeTitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesPrice;
      AppCompatTextView detailAccessoriesPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesPrice == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesRemarkContent;
      AppCompatTextView detailAccessoriesRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesRemarkContent == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesRemarkLayout;
      ConstraintLayout detailAccessoriesRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesRemarkLayout == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesRemarkTitle;
      AppCompatTextView detailAccessoriesRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesRemarkTitle == null) {
        break missingId;
      }

      id = R.id.detailAccessoriesTitleLayout;
      ShapeConstraintLayout detailAccessoriesTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailAccessoriesTitleLayout == null) {
        break missingId;
      }

      // The banner and indicator are separate lookups; a layout containing the banner but not the
      // indicator still fails at the indicator's id.
      id = R.id.detailBanner;
      BannerViewPager detailBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailBanner == null) {
        break missingId;
      }

      id = R.id.detailBannerIndicator;
      FigureIndicatorView detailBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailBannerIndicator == null) {
        break missingId;
      }

      id = R.id.detailBottomLayout;
      ConstraintLayout detailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomLayout == null) {
        break missingId;
      }

      id = R.id.detailBuy;
      ShapeTextView detailBuy = ViewBindings.findChildViewById(rootView, id);
      if (detailBuy == null) {
        break missingId;
      }

      // Must resolve to an AppCompatEditText; a plain TextView under this id would fail the
      // implicit cast.
      id = R.id.detailConsultationMessage;
      AppCompatEditText detailConsultationMessage = ViewBindings.findChildViewById(rootView, id);
      if (detailConsultationMessage == null) {
        break missingId;
      }

      id = R.id.detailConsultationMessageLayout;
      ConstraintLayout detailConsultationMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailConsultationMessageLayout == null) {
        break missingId;
      }

      id = R.id.detailConsultationMessageSend;
      ShapeTextView detailConsultationMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (detailConsultationMessageSend == null) {
        break missingId;
      }

      id = R.id.detailConsultationMessageTitle;
      AppCompatTextView detailConsultationMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailConsultationMessageTitle == null) {
        break missingId;
      }

      // The RecyclerView is only found here; adapters and layout managers are left to the caller.
      id = R.id.detailMessageRecycler;
      RecyclerView detailMessageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailMessageRecycler == null) {
        break missingId;
      }

      id = R.id.detailScroll;
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      // MultipleStatusView comes from an external library; only its class is checked here.
      id = R.id.detailStatusView;
      MultipleStatusView detailStatusView = ViewBindings.findChildViewById(rootView, id);
      if (detailStatusView == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every local in the block is non-null.
      id = R.id.detailToolBar;
      AuctionToolBar detailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (detailToolBar == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root itself; a root of another class passes
      // every child lookup above and then fails here with a ClassCastException instead of the
      // missing-view exception.
      return new ActivityAccessoriesTransactionBinding((ConstraintLayout) rootView,
          detailAccessoriesAttention, detailAccessoriesFlow, detailAccessoriesGuaranteeBg,
          detailAccessoriesGuaranteeImage, detailAccessoriesGuaranteeNote,
          detailAccessoriesGuaranteeText, detailAccessoriesInfoBrandContent,
          detailAccessoriesInfoBrandTitle, detailAccessoriesInfoCategoryContent,
          detailAccessoriesInfoCategoryTitle, detailAccessoriesInfoClassContent,
          detailAccessoriesInfoClassTitle, detailAccessoriesInfoCountContent,
          detailAccessoriesInfoCountTitle, detailAccessoriesInfoFreeShippingContent,
          detailAccessoriesInfoFreeShippingTitle, detailAccessoriesInfoLayout,
          detailAccessoriesInfoOEContent, detailAccessoriesInfoOETitle,
          detailAccessoriesInfoOriginalPartsContent, detailAccessoriesInfoOriginalPartsTitle,
          detailAccessoriesInfoQualityContent, detailAccessoriesInfoQualityTitle,
          detailAccessoriesInfoVINContent, detailAccessoriesInfoVINTitle,
          detailAccessoriesLocation, detailAccessoriesName, detailAccessoriesNoticeContent,
          detailAccessoriesNoticeLayout, detailAccessoriesNoticeTitle, detailAccessoriesPrice,
          detailAccessoriesRemarkContent, detailAccessoriesRemarkLayout,
          detailAccessoriesRemarkTitle, detailAccessoriesTitleLayout, detailBanner,
          detailBannerIndicator, detailBottomLayout, detailBuy, detailConsultationMessage,
          detailConsultationMessageLayout, detailConsultationMessageSend,
          detailConsultationMessageTitle, detailMessageRecycler, detailScroll, detailStatusView,
          detailToolBar);
    }
    // Only reached through a break, so id is the first id that failed. getResourceName turns the
    // numeric id into its full resource name, which keeps the message readable; it throws
    // Resources.NotFoundException if the id has no resource entry in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so callers
    // see which id is absent rather than a later null dereference somewhere in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
