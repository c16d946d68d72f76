/*
 * Holds typed references to the views of the activity_auction_success_detail layout, so callers
 * can reach them without repeated findViewById calls. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or hand an already inflated root straight
 * to bind. bind looks up each child by its R.id, stops at the first one not found and throws a
 * NullPointerException naming it, so any instance that exists has every field set. The root must
 * be a ConstraintLayout, and the object keeps no state beyond the final view references captured
 * at construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActivityAuctionSuccessDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it is
   * the same view object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the private constructor, and bind
   * refuses to build an instance when any of them would be null, so reads never need a null check
   * while the binding is in use.
   */
  @NonNull
  public final AppCompatImageView auctionSuccessAvatar;

  @NonNull
  public final AppCompatTextView auctionSuccessBidDate;

  @NonNull
  public final AppCompatTextView auctionSuccessCarList;

  @NonNull
  public final AppCompatTextView auctionSuccessCarPlace;

  @NonNull
  public final AppCompatTextView auctionSuccessCarPlaceDetail;

  /**
   * A Group draws nothing itself; visibility set on it is applied to every view it references in
   * the layout, so those related views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group auctionSuccessCarPlaceGroup;

  @NonNull
  public final AppCompatTextView auctionSuccessCarPlaceNote;

  @NonNull
  public final AppCompatTextView auctionSuccessCheckNote;

  @NonNull
  public final AppCompatTextView auctionSuccessCommission;

  @NonNull
  public final AppCompatTextView auctionSuccessCommissionNote;

  @NonNull
  public final AppCompatTextView auctionSuccessContact;

  /**
   * Like the other Group fields, this one is toggled as a unit, and the list of views it controls
   * is defined in the layout rather than here.
   */
  @NonNull
  public final Group auctionSuccessContactGroup;

  @NonNull
  public final AppCompatTextView auctionSuccessContactNote;

  @NonNull
  public final AppCompatTextView auctionSuccessContactPhone;

  @NonNull
  public final AppCompatTextView auctionSuccessContactPhoneUrgent;

  @NonNull
  public final AppCompatTextView auctionSuccessContactUrgent;

  @NonNull
  public final Group auctionSuccessContactUrgentGroup;

  @NonNull
  public final AppCompatTextView auctionSuccessCurrentRate;

  @NonNull
  public final AppCompatTextView auctionSuccessCurrentRateNote;

  @NonNull
  public final Group auctionSuccessDateGroup;

  /**
   * Typed as ConstraintLayout because bind assigns the found view to that type; if the layout
   * element with this id were some other class, bind would fail with a ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout auctionSuccessDateLayout;

  @NonNull
  public final AppCompatTextView auctionSuccessDealNote;

  @NonNull
  public final AppCompatTextView auctionSuccessFinallyPrice;

  @NonNull
  public final AppCompatTextView auctionSuccessFinallyPriceNote;

  @NonNull
  public final AppCompatTextView auctionSuccessInstitution;

  @NonNull
  public final AppCompatTextView auctionSuccessInstitutionAddress;

  @NonNull
  public final Group auctionSuccessInstitutionGroup;

  @NonNull
  public final AppCompatTextView auctionSuccessInstitutionNote;

  @NonNull
  public final AppCompatTextView auctionSuccessManagerCost;

  @NonNull
  public final AppCompatTextView auctionSuccessManagerCostNote;

  @NonNull
  public final AppCompatTextView auctionSuccessName;

  @NonNull
  public final AppCompatTextView auctionSuccessPastDay;

  @NonNull
  public final AppCompatTextView auctionSuccessPastDayNote;

  @NonNull
  public final AppCompatTextView auctionSuccessPercent;

  @NonNull
  public final AppCompatTextView auctionSuccessPostponeApply;

  @NonNull
  public final AppCompatTextView auctionSuccessPostponeRecord;

  /**
   * Comes from an external progress bar library rather than the platform, so its progress API is
   * whatever that class defines; bind only resolves it by id like every other view.
   */
  @NonNull
  public final ZzHorizontalProgressBar auctionSuccessProgressBar;

  @NonNull
  public final AppCompatTextView auctionSuccessServiceFee;

  @NonNull
  public final AppCompatTextView auctionSuccessServiceFeeNote;

  @NonNull
  public final AppCompatTextView auctionSuccessSpareDay;

  @NonNull
  public final AppCompatTextView auctionSuccessSpareDayNote;

  /**
   * A custom toolbar type from the app's widget package; bind only locates it, and any setup such
   * as titles or click handling is left to the caller.
   */
  @NonNull
  public final AuctionToolBar auctionSuccessToolBar;

  @NonNull
  public final AppCompatTextView auctionSuccessTotalDay;

  @NonNull
  public final AppCompatTextView auctionSuccessTotalDayNote;

  @NonNull
  public final AppCompatTextView auctionSuccessTraded;

  /**
   * Found by id like the other children; bind does not switch it into any state, so whatever
   * status it shows first comes from the layout or from the caller.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Private so the only way to get an instance is through bind, directly or via inflate, which has
   * already checked every argument for null. The parameter order must match the argument order at
   * the return in bind exactly; many neighbours share the type AppCompatTextView, so a swap would
   * still compile but wire the wrong view to a field.
   */
  private ActivityAuctionSuccessDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView auctionSuccessAvatar,
      @NonNull AppCompatTextView auctionSuccessBidDate,
      @NonNull AppCompatTextView auctionSuccessCarList,
      @NonNull AppCompatTextView auctionSuccessCarPlace,
      @NonNull AppCompatTextView auctionSuccessCarPlaceDetail,
      @NonNull Group auctionSuccessCarPlaceGroup,
      @NonNull AppCompatTextView auctionSuccessCarPlaceNote,
      @NonNull AppCompatTextView auctionSuccessCheckNote,
      @NonNull AppCompatTextView auctionSuccessCommission,
      @NonNull AppCompatTextView auctionSuccessCommissionNote,
      @NonNull AppCompatTextView auctionSuccessContact, @NonNull Group auctionSuccessContactGroup,
      @NonNull AppCompatTextView auctionSuccessContactNote,
      @NonNull AppCompatTextView auctionSuccessContactPhone,
      @NonNull AppCompatTextView auctionSuccessContactPhoneUrgent,
      @NonNull AppCompatTextView auctionSuccessContactUrgent,
      @NonNull Group auctionSuccessContactUrgentGroup,
      @NonNull AppCompatTextView auctionSuccessCurrentRate,
      @NonNull AppCompatTextView auctionSuccessCurrentRateNote,
      @NonNull Group auctionSuccessDateGroup,
      @NonNull ConstraintLayout auctionSuccessDateLayout,
      @NonNull AppCompatTextView auctionSuccessDealNote,
      @NonNull AppCompatTextView auctionSuccessFinallyPrice,
      @NonNull AppCompatTextView auctionSuccessFinallyPriceNote,
      @NonNull AppCompatTextView auctionSuccessInstitution,
      @NonNull AppCompatTextView auctionSuccessInstitutionAddress,
      @NonNull Group auctionSuccessInstitutionGroup,
      @NonNull AppCompatTextView auctionSuccessInstitutionNote,
      @NonNull AppCompatTextView auctionSuccessManagerCost,
      @NonNull AppCompatTextView auctionSuccessManagerCostNote,
      @NonNull AppCompatTextView auctionSuccessName, @NonNull AppCompatTextView auctionSuccessPastDay,
      @NonNull AppCompatTextView auctionSuccessPastDayNote,
      @NonNull AppCompatTextView auctionSuccessPercent,
      @NonNull AppCompatTextView auctionSuccessPostponeApply,
      @NonNull AppCompatTextView auctionSuccessPostponeRecord,
      @NonNull ZzHorizontalProgressBar auctionSuccessProgressBar,
      @NonNull AppCompatTextView auctionSuccessServiceFee,
      @NonNull AppCompatTextView auctionSuccessServiceFeeNote,
      @NonNull AppCompatTextView auctionSuccessSpareDay,
      @NonNull AppCompatTextView auctionSuccessSpareDayNote,
      @NonNull AuctionToolBar auctionSuccessToolBar,
      @NonNull AppCompatTextView auctionSuccessTotalDay,
      @NonNull AppCompatTextView auctionSuccessTotalDayNote,
      @NonNull AppCompatTextView auctionSuccessTraded,
      @NonNull MultipleStatusView statusView) {
    // Plain field assignment with no copying or validation; all checks already happened in bind.
    this.rootView = rootView;
    this.auctionSuccessAvatar = auctionSuccessAvatar;
    this.auctionSuccessBidDate = auctionSuccessBidDate;
    this.auctionSuccessCarList = auctionSuccessCarList;
    this.auctionSuccessCarPlace = auctionSuccessCarPlace;
    this.auctionSuccessCarPlaceDetail = auctionSuccessCarPlaceDetail;
    this.auctionSuccessCarPlaceGroup = auctionSuccessCarPlaceGroup;
    this.auctionSuccessCarPlaceNote = auctionSuccessCarPlaceNote;
    this.auctionSuccessCheckNote = auctionSuccessCheckNote;
    this.auctionSuccessCommission = auctionSuccessCommission;
    this.auctionSuccessCommissionNote = auctionSuccessCommissionNote;
    this.auctionSuccessContact = auctionSuccessContact;
    this.auctionSuccessContactGroup = auctionSuccessContactGroup;
    this.auctionSuccessContactNote = auctionSuccessContactNote;
    this.auctionSuccessContactPhone = auctionSuccessContactPhone;
    this.auctionSuccessContactPhoneUrgent = auctionSuccessContactPhoneUrgent;
    this.auctionSuccessContactUrgent = auctionSuccessContactUrgent;
    this.auctionSuccessContactUrgentGroup = auctionSuccessContactUrgentGroup;
    this.auctionSuccessCurrentRate = auctionSuccessCurrentRate;
    this.auctionSuccessCurrentRateNote = auctionSuccessCurrentRateNote;
    this.auctionSuccessDateGroup = auctionSuccessDateGroup;
    this.auctionSuccessDateLayout = auctionSuccessDateLayout;
    this.auctionSuccessDealNote = auctionSuccessDealNote;
    this.auctionSuccessFinallyPrice = auctionSuccessFinallyPrice;
    this.auctionSuccessFinallyPriceNote = auctionSuccessFinallyPriceNote;
    this.auctionSuccessInstitution = auctionSuccessInstitution;
    this.auctionSuccessInstitutionAddress = auctionSuccessInstitutionAddress;
    this.auctionSuccessInstitutionGroup = auctionSuccessInstitutionGroup;
    this.auctionSuccessInstitutionNote = auctionSuccessInstitutionNote;
    this.auctionSuccessManagerCost = auctionSuccessManagerCost;
    this.auctionSuccessManagerCostNote = auctionSuccessManagerCostNote;
    this.auctionSuccessName = auctionSuccessName;
    this.auctionSuccessPastDay = auctionSuccessPastDay;
    this.auctionSuccessPastDayNote = auctionSuccessPastDayNote;
    this.auctionSuccessPercent = auctionSuccessPercent;
    this.auctionSuccessPostponeApply = auctionSuccessPostponeApply;
    this.auctionSuccessPostponeRecord = auctionSuccessPostponeRecord;
    this.auctionSuccessProgressBar = auctionSuccessProgressBar;
    this.auctionSuccessServiceFee = auctionSuccessServiceFee;
    this.auctionSuccessServiceFeeNote = auctionSuccessServiceFeeNote;
    this.auctionSuccessSpareDay = auctionSuccessSpareDay;
    this.auctionSuccessSpareDayNote = auctionSuccessSpareDayNote;
    this.auctionSuccessToolBar = auctionSuccessToolBar;
    this.auctionSuccessTotalDay = auctionSuccessTotalDay;
    this.auctionSuccessTotalDayNote = auctionSuccessTotalDayNote;
    this.auctionSuccessTraded = auctionSuccessTraded;
    this.statusView = statusView;
  }

  /**
   * Returns the same object given to bind rather than a new view, so repeated calls are cheap and
   * all yield one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is available: delegates with a null parent and attachToParent false, so the
   * root is neither attached nor given layout params derived from a parent.
   */
  @NonNull
  public static ActivityAuctionSuccessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * itself; with attachToParent false, parent may be null and only influences inflation.
   */
  @NonNull
  public static ActivityAuctionSuccessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than the parent; a non-null parent is still used by LayoutInflater to build the root's
    // layout params. Example: inflate(inflater, container, true) inflates with container for
    // layout params, adds the root to container on the next line, then binds it.
    View root = inflater.inflate(R.layout.activity_auction_success_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws for a missing view the root has already
      // been added to parent.
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere. rootView must be a ConstraintLayout whose
   * subtree holds every id looked up below.
   */
  @NonNull
  public static ActivityAuctionSuccessDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be used to build the error message.
    int id;
    // The label missingId and the String variable of the same name further down live in separate
    // Java namespaces and do not clash. Every null check breaks out of this block, and control
    // never falls off its end because the block finishes with a return.
    missingId: {
      // Each step first stores the id in id and only then looks it up; keeping that order is what
      // lets the message name the right view. The lookup searches the descendants of rootView, so
      // an id placed on rootView itself would not be found.
      id = R.id.auctionSuccessAvatar;
      // findChildViewById is generic and returns the type of the variable it is assigned to; if
      // the layout element with this id has an incompatible class, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatImageView auctionSuccessAvatar = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessAvatar == null) {
        break missingId;
      }

      id = R.id.auctionSuccessBidDate;
      AppCompatTextView auctionSuccessBidDate = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessBidDate == null) {
        break missingId;
      }

      id = R.id.auctionSuccessCarList;
      AppCompatTextView auctionSuccessCarList = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCarList == null) {
        break missingId;
      }

      id = R.id.auctionSuccessCarPlace;
      AppCompatTextView auctionSuccessCarPlace = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCarPlace == null) {
        break missingId;
      }

      id = R.id.auctionSuccessCarPlaceDetail;
      AppCompatTextView auctionSuccessCarPlaceDetail = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCarPlaceDetail == null) {
        break missingId;
      }

      // Worked case: if the layout lacked this Group, the five lookups above would succeed, id
      // would be set here, the result would be null and control would leave the block, so none of
      // the later views would be searched and the message would end with the resource name of
      // auctionSuccessCarPlaceGroup.
      id = R.id.auctionSuccessCarPlaceGroup;
      Group auctionSuccessCarPlaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCarPlaceGroup == null) {
        break missingId;
      }

      id = R.id.auctionSuccessCarPlaceNote;
      AppCompatTextView auctionSuccessCarPlaceNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCarPlaceNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessCheckNote;
      AppCompatTextView auctionSuccessCheckNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCheckNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessCommission;
      AppCompatTextView auctionSuccessCommission = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCommission == null) {
        break missingId;
      }

      id = R.id.auctionSuccessCommissionNote;
      AppCompatTextView auctionSuccessCommissionNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCommissionNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessContact;
      AppCompatTextView auctionSuccessContact = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessContact == null) {
        break missingId;
      }

      id = R.id.auctionSuccessContactGroup;
      Group auctionSuccessContactGroup = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessContactGroup == null) {
        break missingId;
      }

      id = R.id.auctionSuccessContactNote;
      AppCompatTextView auctionSuccessContactNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessContactNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessContactPhone;
      AppCompatTextView auctionSuccessContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessContactPhone == null) {
        break missingId;
      }

      id = R.id.auctionSuccessContactPhoneUrgent;
      AppCompatTextView auctionSuccessContactPhoneUrgent = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessContactPhoneUrgent == null) {
        break missingId;
      }

      id = R.id.auctionSuccessContactUrgent;
      AppCompatTextView auctionSuccessContactUrgent = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessContactUrgent == null) {
        break missingId;
      }

      id = R.id.auctionSuccessContactUrgentGroup;
      Group auctionSuccessContactUrgentGroup = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessContactUrgentGroup == null) {
        break missingId;
      }

      id = R.id.auctionSuccessCurrentRate;
      AppCompatTextView auctionSuccessCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCurrentRate == null) {
        break missingId;
      }

      id = R.id.auctionSuccessCurrentRateNote;
      AppCompatTextView auctionSuccessCurrentRateNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessCurrentRateNote == null) {
        break missingId;
      }

      // Groups are looked up like ordinary views, since a Group is itself a view in the tree with
      // its own id even though it draws nothing.
      id = R.id.auctionSuccessDateGroup;
      Group auctionSuccessDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessDateGroup == null) {
        break missingId;
      }

      // This nested ConstraintLayout is looked up like a leaf view; any views nested inside it are
      // still found from rootView by their own ids, since the search covers the whole subtree.
      id = R.id.auctionSuccessDateLayout;
      ConstraintLayout auctionSuccessDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessDateLayout == null) {
        break missingId;
      }

      id = R.id.auctionSuccessDealNote;
      AppCompatTextView auctionSuccessDealNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessDealNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessFinallyPrice;
      AppCompatTextView auctionSuccessFinallyPrice = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessFinallyPrice == null) {
        break missingId;
      }

      id = R.id.auctionSuccessFinallyPriceNote;
      AppCompatTextView auctionSuccessFinallyPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessFinallyPriceNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessInstitution;
      AppCompatTextView auctionSuccessInstitution = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessInstitution == null) {
        break missingId;
      }

      id = R.id.auctionSuccessInstitutionAddress;
      AppCompatTextView auctionSuccessInstitutionAddress = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessInstitutionAddress == null) {
        break missingId;
      }

      id = R.id.auctionSuccessInstitutionGroup;
      Group auctionSuccessInstitutionGroup = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessInstitutionGroup == null) {
        break missingId;
      }

      id = R.id.auctionSuccessInstitutionNote;
      AppCompatTextView auctionSuccessInstitutionNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessInstitutionNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessManagerCost;
      AppCompatTextView auctionSuccessManagerCost = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessManagerCost == null) {
        break missingId;
      }

      id = R.id.auctionSuccessManagerCostNote;
      AppCompatTextView auctionSuccessManagerCostNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessManagerCostNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessName;
      AppCompatTextView auctionSuccessName = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessName == null) {
        break missingId;
      }

      id = R.id.auctionSuccessPastDay;
      AppCompatTextView auctionSuccessPastDay = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessPastDay == null) {
        break missingId;
      }

      id = R.id.auctionSuccessPastDayNote;
      AppCompatTextView auctionSuccessPastDayNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessPastDayNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessPercent;
      AppCompatTextView auctionSuccessPercent = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessPercent == null) {
        break missingId;
      }

      id = R.id.auctionSuccessPostponeApply;
      AppCompatTextView auctionSuccessPostponeApply = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessPostponeApply == null) {
        break missingId;
      }

      id = R.id.auctionSuccessPostponeRecord;
      AppCompatTextView auctionSuccessPostponeRecord = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessPostponeRecord == null) {
        break missingId;
      }

      // Same pattern for the external progress bar type; the layout element must be a
      // ZzHorizontalProgressBar for the assignment to succeed.
      id = R.id.auctionSuccessProgressBar;
      ZzHorizontalProgressBar auctionSuccessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessProgressBar == null) {
        break missingId;
      }

      id = R.id.auctionSuccessServiceFee;
      AppCompatTextView auctionSuccessServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessServiceFee == null) {
        break missingId;
      }

      id = R.id.auctionSuccessServiceFeeNote;
      AppCompatTextView auctionSuccessServiceFeeNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessServiceFeeNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessSpareDay;
      AppCompatTextView auctionSuccessSpareDay = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessSpareDay == null) {
        break missingId;
      }

      id = R.id.auctionSuccessSpareDayNote;
      AppCompatTextView auctionSuccessSpareDayNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessSpareDayNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessToolBar;
      AuctionToolBar auctionSuccessToolBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessToolBar == null) {
        break missingId;
      }

      id = R.id.auctionSuccessTotalDay;
      AppCompatTextView auctionSuccessTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessTotalDay == null) {
        break missingId;
      }

      id = R.id.auctionSuccessTotalDayNote;
      AppCompatTextView auctionSuccessTotalDayNote = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessTotalDayNote == null) {
        break missingId;
      }

      id = R.id.auctionSuccessTraded;
      AppCompatTextView auctionSuccessTraded = ViewBindings.findChildViewById(rootView, id);
      if (auctionSuccessTraded == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have already succeeded. Arguments
      // are passed in the constructor's parameter order.
      return new ActivityAuctionSuccessDetailBinding((ConstraintLayout) rootView,
          auctionSuccessAvatar, auctionSuccessBidDate, auctionSuccessCarList,
          auctionSuccessCarPlace, auctionSuccessCarPlaceDetail, auctionSuccessCarPlaceGroup,
          auctionSuccessCarPlaceNote, auctionSuccessCheckNote, auctionSuccessCommission,
          auctionSuccessCommissionNote, auctionSuccessContact, auctionSuccessContactGroup,
          auctionSuccessContactNote, auctionSuccessContactPhone, auctionSuccessContactPhoneUrgent,
          auctionSuccessContactUrgent, auctionSuccessContactUrgentGroup, auctionSuccessCurrentRate,
          auctionSuccessCurrentRateNote, auctionSuccessDateGroup, auctionSuccessDateLayout,
          auctionSuccessDealNote, auctionSuccessFinallyPrice, auctionSuccessFinallyPriceNote,
          auctionSuccessInstitution, auctionSuccessInstitutionAddress, auctionSuccessInstitutionGroup,
          auctionSuccessInstitutionNote, auctionSuccessManagerCost, auctionSuccessManagerCostNote,
          auctionSuccessName, auctionSuccessPastDay, auctionSuccessPastDayNote,
          auctionSuccessPercent, auctionSuccessPostponeApply, auctionSuccessPostponeRecord,
          auctionSuccessProgressBar, auctionSuccessServiceFee, auctionSuccessServiceFeeNote,
          auctionSuccessSpareDay, auctionSuccessSpareDayNote, auctionSuccessToolBar,
          auctionSuccessTotalDay, auctionSuccessTotalDayNote, auctionSuccessTraded, statusView);
    }
    // Reached only through a break, so id is the first missing view. getResourceName yields a full
    // name such as "com.evsatix.auction:id/statusView", which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads; callers that want to tolerate a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
