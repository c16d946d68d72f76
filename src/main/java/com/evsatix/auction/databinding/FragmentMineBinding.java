/*
 * Builds a typed holder for the views of R.layout.fragment_mine. The inflate methods create the
 * view tree, and bind walks it by id to fill one final field per child view. Data moves one way:
 * from an inflater or an existing root view, through 82 id lookups in bind, into the private
 * constructor, so a finished object holds every view it declares. A lookup that finds nothing
 * stops bind and throws, naming the missing id, rather than returning a partial object. Beyond
 * these references the object keeps no state, and no call is needed after construction. getRoot
 * returns the top ConstraintLayout that the lookups started from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.evsatix.auction.R;

/**
 * Implementing ViewBinding means getRoot is the one method generic code can call without knowing
 * the 82 typed fields. The constructor is private, so instances come only from bind, either called
 * directly or through one of the inflate methods.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout and not copied. Changes made
   * through it therefore act on the inflated tree itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mineAboutUs;

  /**
   * Because the field is typed as AppCompatTextView, the view carrying this id must be that class
   * or a subclass. A plain TextView with the same id is found, but the implicit cast on assignment
   * in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView mineActionFundBalance;

  @NonNull
  public final AppCompatTextView mineActionFundCarCashDeposit;

  @NonNull
  public final AppCompatTextView mineActionFundCashDeposit;

  @NonNull
  public final AppCompatTextView mineActionFundCouponCount;

  /**
   * bind checks this id immediately before its Subscript companion, because a name sorts directly
   * after its own prefix. A layout missing both views therefore reports this one.
   */
  @NonNull
  public final AppCompatTextView mineAuctionBeatAuction;

  /**
   * ShapeTextView comes from the imported com.hjq.shape library. For this id, bind accepts only a
   * view assignable to that class, with the same cast rule as the AppCompatTextView fields.
   */
  @NonNull
  public final ShapeTextView mineAuctionBeatAuctionSubscript;

  /**
   * The AppCompatImageView fields follow the same cast rule. The binding only stores the reference
   * and never sets an image or listener, so whatever the layout or later code puts there is left
   * as it is.
   */
  @NonNull
  public final AppCompatImageView mineAuctionDraftImage;

  /**
   * Any children of this ShapeConstraintLayout that have their own fields are found directly from
   * rootView. The search covers every depth, so it never has to go through this field.
   */
  @NonNull
  public final ShapeConstraintLayout mineAuctionDraftLayout;

  @NonNull
  public final AppCompatTextView mineAuctionDraftText;

  @NonNull
  public final ShapeConstraintLayout mineAuctionFundLayout;

  @NonNull
  public final AppCompatTextView mineAuctionFundTitle;

  @NonNull
  public final AppCompatImageView mineAuctionFundTitleIcon;

  @NonNull
  public final AppCompatTextView mineAuctionObligation;

  @NonNull
  public final ShapeTextView mineAuctionObligationSubscript;

  @NonNull
  public final AppCompatTextView mineAuctionPendingTransfer;

  @NonNull
  public final ShapeTextView mineAuctionPendingTransferSubscript;

  @NonNull
  public final AppCompatTextView mineAuctionPickedUp;

  @NonNull
  public final ShapeTextView mineAuctionPickedUpSubscript;

  @NonNull
  public final AppCompatImageView mineAuctionProcessingImage;

  @NonNull
  public final ShapeConstraintLayout mineAuctionProcessingLayout;

  @NonNull
  public final AppCompatTextView mineAuctionProcessingText;

  @NonNull
  public final AppCompatImageView mineAuctionPublishedImage;

  @NonNull
  public final ShapeConstraintLayout mineAuctionPublishedLayout;

  @NonNull
  public final AppCompatTextView mineAuctionPublishedText;

  @NonNull
  public final ShapeConstraintLayout mineAuctionSuccessLayout;

  @NonNull
  public final AppCompatTextView mineAuctionSuccessTitle;

  @NonNull
  public final AppCompatImageView mineAuctionSuccessTitleIcon;

  @NonNull
  public final AppCompatTextView mineAuctionTransferredAccount;

  @NonNull
  public final ShapeTextView mineAuctionTransferredAccountSubscript;

  /**
   * This lookup comes after the mineAuction ids because bind checks ids in the same alphabetical
   * order as these fields. That order, not the on-screen layout order, decides which absent id is
   * reported first.
   */
  @NonNull
  public final AppCompatImageView mineAvatar;

  @NonNull
  public final AppCompatTextView mineBeginnerGuide;

  @NonNull
  public final AppCompatTextView mineBlackList;

  @NonNull
  public final AppCompatTextView mineBranchCompany;

  @NonNull
  public final AppCompatImageView mineCertificationStatusImage;

  @NonNull
  public final ShapeConstraintLayout mineCertificationStatusLayout;

  @NonNull
  public final AppCompatTextView mineCertificationStatusText;

  /**
   * This field is declared as a plain View, so any view class carrying this id satisfies the
   * lookup. Only the id's absence can make it fail.
   */
  @NonNull
  public final View mineComplainEmptyThree;

  /**
   * This is also a plain View. bind checks it right after mineComplainEmptyThree, so when both are
   * absent the message names the Three id, not this one.
   */
  @NonNull
  public final View mineComplainEmptyTwo;

  @NonNull
  public final AppCompatTextView mineComplainSuggest;

  @NonNull
  public final AppCompatTextView mineContract;

  @NonNull
  public final AppCompatTextView mineDedicatedService;

  /**
   * This field has the same class as the root but is a separate descendant. The lookup never
   * returns rootView itself, because the search starts at rootView's children.
   */
  @NonNull
  public final ConstraintLayout mineInfoLayout;

  @NonNull
  public final AppCompatTextView mineMaintenanceQuery;

  @NonNull
  public final ShapeTextView mineMemberFreeze;

  /**
   * The field is declared with the framework LinearLayout class, so a subclass of LinearLayout
   * carrying this id also passes the cast.
   */
  @NonNull
  public final LinearLayout mineMemberLevelCertificationLayout;

  @NonNull
  public final AppCompatImageView mineMemberLevelImage;

  @NonNull
  public final ShapeConstraintLayout mineMemberLevelLayout;

  @NonNull
  public final AppCompatTextView mineMemberLevelText;

  /**
   * ShapeView comes from com.hjq.shape. Like the other fields, it is stored exactly as found, and
   * this class sets no content or listener on it.
   */
  @NonNull
  public final ShapeView mineMemberLevelUpdateBg;

  @NonNull
  public final ShapeTextView mineMemberLevelUpdateCheck;

  @NonNull
  public final AppCompatImageView mineMemberLevelUpdateIcon;

  @NonNull
  public final AppCompatTextView mineMemberLevelUpdateText;

  @NonNull
  public final AppCompatTextView mineMyAppeal;

  @NonNull
  public final AppCompatTextView mineMyHobby;

  /**
   * mineNestedNotice and mineNotice are separate ids that bind to separate views. The lookup
   * matches ids exactly, so neither can stand in for the other when one is missing from the
   * layout.
   */
  @NonNull
  public final AppCompatImageView mineNestedNotice;

  /**
   * This view is found by the same descendant search as every other field. Views placed inside it
   * are reached from rootView directly and do not need this reference.
   */
  @NonNull
  public final NestedScrollView mineNestedScrollView;

  @NonNull
  public final AppCompatImageView mineNestedSetting;

  @NonNull
  public final AppCompatTextView mineNickName;

  /**
   * bind checks this id right after mineNickName. bind does not depend on whether this
   * LinearLayout contains mineNickName, because both views are found independently from rootView.
   */
  @NonNull
  public final LinearLayout mineNickNameLayout;

  @NonNull
  public final AppCompatImageView mineNotice;

  @NonNull
  public final ShapeConstraintLayout mineOperationManagementLayout;

  @NonNull
  public final AppCompatTextView mineOperationManagementTitle;

  @NonNull
  public final ShapeConstraintLayout mineOtherManagementLayout;

  @NonNull
  public final AppCompatImageView minePickupCreditImage;

  @NonNull
  public final ShapeConstraintLayout minePickupCreditLayout;

  @NonNull
  public final AppCompatTextView minePickupCreditText;

  @NonNull
  public final AppCompatTextView minePostpone;

  @NonNull
  public final AppCompatTextView mineSecondCarPrice;

  @NonNull
  public final AppCompatImageView mineSetting;

  @NonNull
  public final AppCompatTextView mineShareApp;

  /**
   * This field is distinct from mineAvatar, with its own id and view. If a layout lacks both,
   * mineAvatar is reported, because it is checked far earlier in the alphabetical sequence.
   */
  @NonNull
  public final AppCompatImageView mineTitleAvatar;

  @NonNull
  public final ConstraintLayout mineTitleLayout;

  @NonNull
  public final AppCompatImageView mineTopBg;

  /**
   * This is the third field typed as plain View, so only its absence, never its class, can make
   * bind fail at this id.
   */
  @NonNull
  public final View mineTopStatusBarView;

  @NonNull
  public final AppCompatImageView mineTransferCreditImage;

  @NonNull
  public final ShapeConstraintLayout mineTransferCreditLayout;

  @NonNull
  public final AppCompatTextView mineTransferCreditText;

  /**
   * This id and mineUserProtocolNote sort together ("Pri" before "Pro"), so bind checks this one
   * first of the pair.
   */
  @NonNull
  public final AppCompatTextView mineUserPrivacyNote;

  @NonNull
  public final AppCompatTextView mineUserProtocolNote;

  @NonNull
  public final ShapeConstraintLayout mineVehicleLayout;

  /**
   * This is the last id bind checks. If a binding exists, all 81 earlier lookups succeeded before
   * this one, and this one succeeded too.
   */
  @NonNull
  public final AppCompatTextView mineVehicleTitle;

  /**
   * The constructor takes the root plus one argument per field, 83 in all, in the same order as
   * the field declarations. Many arguments share a type, so swapping two AppCompatTextView
   * arguments in bind's call still compiles but binds each field to the other's view. The call in
   * bind must stay in step with this parameter list. No argument is checked here.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mineAboutUs, @NonNull AppCompatTextView mineActionFundBalance,
      @NonNull AppCompatTextView mineActionFundCarCashDeposit,
      @NonNull AppCompatTextView mineActionFundCashDeposit,
      @NonNull AppCompatTextView mineActionFundCouponCount,
      @NonNull AppCompatTextView mineAuctionBeatAuction,
      @NonNull ShapeTextView mineAuctionBeatAuctionSubscript,
      @NonNull AppCompatImageView mineAuctionDraftImage,
      @NonNull ShapeConstraintLayout mineAuctionDraftLayout,
      @NonNull AppCompatTextView mineAuctionDraftText,
      @NonNull ShapeConstraintLayout mineAuctionFundLayout,
      @NonNull AppCompatTextView mineAuctionFundTitle,
      @NonNull AppCompatImageView mineAuctionFundTitleIcon,
      @NonNull AppCompatTextView mineAuctionObligation,
      @NonNull ShapeTextView mineAuctionObligationSubscript,
      @NonNull AppCompatTextView mineAuctionPendingTransfer,
      @NonNull ShapeTextView mineAuctionPendingTransferSubscript,
      @NonNull AppCompatTextView mineAuctionPickedUp,
      @NonNull ShapeTextView mineAuctionPickedUpSubscript,
      @NonNull AppCompatImageView mineAuctionProcessingImage,
      @NonNull ShapeConstraintLayout mineAuctionProcessingLayout,
      @NonNull AppCompatTextView mineAuctionProcessingText,
      @NonNull AppCompatImageView mineAuctionPublishedImage,
      @NonNull ShapeConstraintLayout mineAuctionPublishedLayout,
      @NonNull AppCompatTextView mineAuctionPublishedText,
      @NonNull ShapeConstraintLayout mineAuctionSuccessLayout,
      @NonNull AppCompatTextView mineAuctionSuccessTitle,
      @NonNull AppCompatImageView mineAuctionSuccessTitleIcon,
      @NonNull AppCompatTextView mineAuctionTransferredAccount,
      @NonNull ShapeTextView mineAuctionTransferredAccountSubscript,
      @NonNull AppCompatImageView mineAvatar, @NonNull AppCompatTextView mineBeginnerGuide,
      @NonNull AppCompatTextView mineBlackList, @NonNull AppCompatTextView mineBranchCompany,
      @NonNull AppCompatImageView mineCertificationStatusImage,
      @NonNull ShapeConstraintLayout mineCertificationStatusLayout,
      @NonNull AppCompatTextView mineCertificationStatusText,
      @NonNull View mineComplainEmptyThree, @NonNull View mineComplainEmptyTwo,
      @NonNull AppCompatTextView mineComplainSuggest, @NonNull AppCompatTextView mineContract,
      @NonNull AppCompatTextView mineDedicatedService, @NonNull ConstraintLayout mineInfoLayout,
      @NonNull AppCompatTextView mineMaintenanceQuery, @NonNull ShapeTextView mineMemberFreeze,
      @NonNull LinearLayout mineMemberLevelCertificationLayout,
      @NonNull AppCompatImageView mineMemberLevelImage,
      @NonNull ShapeConstraintLayout mineMemberLevelLayout,
      @NonNull AppCompatTextView mineMemberLevelText, @NonNull ShapeView mineMemberLevelUpdateBg,
      @NonNull ShapeTextView mineMemberLevelUpdateCheck,
      @NonNull AppCompatImageView mineMemberLevelUpdateIcon,
      @NonNull AppCompatTextView mineMemberLevelUpdateText, @NonNull AppCompatTextView mineMyAppeal,
      @NonNull AppCompatTextView mineMyHobby, @NonNull AppCompatImageView mineNestedNotice,
      @NonNull NestedScrollView mineNestedScrollView,
      @NonNull AppCompatImageView mineNestedSetting, @NonNull AppCompatTextView mineNickName,
      @NonNull LinearLayout mineNickNameLayout, @NonNull AppCompatImageView mineNotice,
      @NonNull ShapeConstraintLayout mineOperationManagementLayout,
      @NonNull AppCompatTextView mineOperationManagementTitle,
      @NonNull ShapeConstraintLayout mineOtherManagementLayout,
      @NonNull AppCompatImageView minePickupCreditImage,
      @NonNull ShapeConstraintLayout minePickupCreditLayout,
      @NonNull AppCompatTextView minePickupCreditText, @NonNull AppCompatTextView minePostpone,
      @NonNull AppCompatTextView mineSecondCarPrice, @NonNull AppCompatImageView mineSetting,
      @NonNull AppCompatTextView mineShareApp, @NonNull AppCompatImageView mineTitleAvatar,
      @NonNull ConstraintLayout mineTitleLayout, @NonNull AppCompatImageView mineTopBg,
      @NonNull View mineTopStatusBarView, @NonNull AppCompatImageView mineTransferCreditImage,
      @NonNull ShapeConstraintLayout mineTransferCreditLayout,
      @NonNull AppCompatTextView mineTransferCreditText,
      @NonNull AppCompatTextView mineUserPrivacyNote,
      @NonNull AppCompatTextView mineUserProtocolNote,
      @NonNull ShapeConstraintLayout mineVehicleLayout,
      @NonNull AppCompatTextView mineVehicleTitle) {
    // Only references are stored. Calling bind twice on one root gives two objects that share the
    // same views, while each inflate call builds a new tree and a new binding.
    this.rootView = rootView;
    this.mineAboutUs = mineAboutUs;
    this.mineActionFundBalance = mineActionFundBalance;
    this.mineActionFundCarCashDeposit = mineActionFundCarCashDeposit;
    this.mineActionFundCashDeposit = mineActionFundCashDeposit;
    this.mineActionFundCouponCount = mineActionFundCouponCount;
    this.mineAuctionBeatAuction = mineAuctionBeatAuction;
    this.mineAuctionBeatAuctionSubscript = mineAuctionBeatAuctionSubscript;
    this.mineAuctionDraftImage = mineAuctionDraftImage;
    this.mineAuctionDraftLayout = mineAuctionDraftLayout;
    this.mineAuctionDraftText = mineAuctionDraftText;
    this.mineAuctionFundLayout = mineAuctionFundLayout;
    this.mineAuctionFundTitle = mineAuctionFundTitle;
    this.mineAuctionFundTitleIcon = mineAuctionFundTitleIcon;
    this.mineAuctionObligation = mineAuctionObligation;
    this.mineAuctionObligationSubscript = mineAuctionObligationSubscript;
    this.mineAuctionPendingTransfer = mineAuctionPendingTransfer;
    this.mineAuctionPendingTransferSubscript = mineAuctionPendingTransferSubscript;
    this.mineAuctionPickedUp = mineAuctionPickedUp;
    this.mineAuctionPickedUpSubscript = mineAuctionPickedUpSubscript;
    this.mineAuctionProcessingImage = mineAuctionProcessingImage;
    this.mineAuctionProcessingLayout = mineAuctionProcessingLayout;
    this.mineAuctionProcessingText = mineAuctionProcessingText;
    this.mineAuctionPublishedImage = mineAuctionPublishedImage;
    this.mineAuctionPublishedLayout = mineAuctionPublishedLayout;
    this.mineAuctionPublishedText = mineAuctionPublishedText;
    this.mineAuctionSuccessLayout = mineAuctionSuccessLayout;
    this.mineAuctionSuccessTitle = mineAuctionSuccessTitle;
    this.mineAuctionSuccessTitleIcon = mineAuctionSuccessTitleIcon;
    this.mineAuctionTransferredAccount = mineAuctionTransferredAccount;
    this.mineAuctionTransferredAccountSubscript = mineAuctionTransferredAccountSubscript;
    this.mineAvatar = mineAvatar;
    this.mineBeginnerGuide = mineBeginnerGuide;
    this.mineBlackList = mineBlackList;
    this.mineBranchCompany = mineBranchCompany;
    this.mineCertificationStatusImage = mineCertificationStatusImage;
    this.mineCertificationStatusLayout = mineCertificationStatusLayout;
    this.mineCertificationStatusText = mineCertificationStatusText;
    this.mineComplainEmptyThree = mineComplainEmptyThree;
    this.mineComplainEmptyTwo = mineComplainEmptyTwo;
    this.mineComplainSuggest = mineComplainSuggest;
    this.mineContract = mineContract;
    this.mineDedicatedService = mineDedicatedService;
    this.mineInfoLayout = mineInfoLayout;
    this.mineMaintenanceQuery = mineMaintenanceQuery;
    this.mineMemberFreeze = mineMemberFreeze;
    this.mineMemberLevelCertificationLayout = mineMemberLevelCertificationLayout;
    this.mineMemberLevelImage = mineMemberLevelImage;
    this.mineMemberLevelLayout = mineMemberLevelLayout;
    this.mineMemberLevelText = mineMemberLevelText;
    this.mineMemberLevelUpdateBg = mineMemberLevelUpdateBg;
    this.mineMemberLevelUpdateCheck = mineMemberLevelUpdateCheck;
    this.mineMemberLevelUpdateIcon = mineMemberLevelUpdateIcon;
    this.mineMemberLevelUpdateText = mineMemberLevelUpdateText;
    this.mineMyAppeal = mineMyAppeal;
    this.mineMyHobby = mineMyHobby;
    this.mineNestedNotice = mineNestedNotice;
    this.mineNestedScrollView = mineNestedScrollView;
    this.mineNestedSetting = mineNestedSetting;
    this.mineNickName = mineNickName;
    this.mineNickNameLayout = mineNickNameLayout;
    this.mineNotice = mineNotice;
    this.mineOperationManagementLayout = mineOperationManagementLayout;
    this.mineOperationManagementTitle = mineOperationManagementTitle;
    this.mineOtherManagementLayout = mineOtherManagementLayout;
    this.minePickupCreditImage = minePickupCreditImage;
    this.minePickupCreditLayout = minePickupCreditLayout;
    this.minePickupCreditText = minePickupCreditText;
    this.minePostpone = minePostpone;
    this.mineSecondCarPrice = mineSecondCarPrice;
    this.mineSetting = mineSetting;
    this.mineShareApp = mineShareApp;
    this.mineTitleAvatar = mineTitleAvatar;
    this.mineTitleLayout = mineTitleLayout;
    this.mineTopBg = mineTopBg;
    this.mineTopStatusBarView = mineTopStatusBarView;
    this.mineTransferCreditImage = mineTransferCreditImage;
    this.mineTransferCreditLayout = mineTransferCreditLayout;
    this.mineTransferCreditText = mineTransferCreditText;
    this.mineUserPrivacyNote = mineUserPrivacyNote;
    this.mineUserProtocolNote = mineUserProtocolNote;
    this.mineVehicleLayout = mineVehicleLayout;
    // Every field is final, so Java requires each to be assigned exactly once in this constructor.
    // Adding a field without a matching assignment here fails to compile.
    this.mineVehicleTitle = mineVehicleTitle;
  }

  /**
   * getRoot overrides ViewBinding's getRoot, which returns View, with a covariant ConstraintLayout
   * return type. It performs no lookup, so repeated calls return the identical object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut inflates with no parent and no attaching. With a null parent, LayoutInflater has
   * no container to build layout params from, so the root's layout_ attributes are not applied
   * until the caller adds the root to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This method inflates R.layout.fragment_mine, adds the root to parent when asked, and then
   * binds. When attachToParent is true, parent must be non-null because addView is called on it.
   * When it is false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach. That makes inflate
    // return the layout's own root rather than parent. Passing parent still lets the inflater
    // build layout params of parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Adding the root after inflation ends with the same tree as inflating with attachToRoot set
      // to true. It also keeps root pointing at the inflated view, which bind needs.
      parent.addView(root);
    }
    // bind runs the lookups on the new tree. If the layout lacks a required id, the exception
    // surfaces from this call, and when attachToParent is true the root is already inside parent
    // by then.
    return bind(root);
  }

  /**
   * bind works on any view whose subtree holds all 82 ids, not only on views produced by inflate.
   * Each id is looked up once, in declaration order, and the object is built only when all are
   * found. The cast of rootView to ConstraintLayout happens last, so a root of another class
   * throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block and is reported.
    int id;
    // A labeled block is used rather than a loop. Every break leaves the block straight for the
    // error path below, skipping the return. The locals declared inside go out of scope at that
    // point, so only id carries information out.
    missingId: {
      // id is set before each lookup so that, if a break happens, it already names the missing
      // view. If rootView is not a ViewGroup, ViewBindings.findChildViewById returns null for
      // every id, so this first lookup fails and the message names mineAboutUs.
      id = R.id.mineAboutUs;
      // The search visits rootView's children in index order and returns the first descendant with
      // this id. If the layout repeats an id, the earlier match is bound and any later ones are
      // never reached.
      AppCompatTextView mineAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUs == null) {
        break missingId;
      }

      id = R.id.mineActionFundBalance;
      AppCompatTextView mineActionFundBalance = ViewBindings.findChildViewById(rootView, id);
      // Example: for a root that lacks only mineActionFundBalance, the check above passes. The
      // line above then sets id to R.id.mineActionFundBalance, the lookup returns null, and this
      // break leaves id holding that value for the message.
      if (mineActionFundBalance == null) {
        break missingId;
      }

      id = R.id.mineActionFundCarCashDeposit;
      AppCompatTextView mineActionFundCarCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (mineActionFundCarCashDeposit == null) {
        break missingId;
      }

      id = R.id.mineActionFundCashDeposit;
      AppCompatTextView mineActionFundCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (mineActionFundCashDeposit == null) {
        break missingId;
      }

      id = R.id.mineActionFundCouponCount;
      AppCompatTextView mineActionFundCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (mineActionFundCouponCount == null) {
        break missingId;
      }

      id = R.id.mineAuctionBeatAuction;
      AppCompatTextView mineAuctionBeatAuction = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionBeatAuction == null) {
        break missingId;
      }

      id = R.id.mineAuctionBeatAuctionSubscript;
      ShapeTextView mineAuctionBeatAuctionSubscript = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionBeatAuctionSubscript == null) {
        break missingId;
      }

      id = R.id.mineAuctionDraftImage;
      AppCompatImageView mineAuctionDraftImage = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionDraftImage == null) {
        break missingId;
      }

      id = R.id.mineAuctionDraftLayout;
      ShapeConstraintLayout mineAuctionDraftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionDraftLayout == null) {
        break missingId;
      }

      id = R.id.mineAuctionDraftText;
      AppCompatTextView mineAuctionDraftText = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionDraftText == null) {
        break missingId;
      }

      id = R.id.mineAuctionFundLayout;
      ShapeConstraintLayout mineAuctionFundLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionFundLayout == null) {
        break missingId;
      }

      id = R.id.mineAuctionFundTitle;
      AppCompatTextView mineAuctionFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionFundTitle == null) {
        break missingId;
      }

      id = R.id.mineAuctionFundTitleIcon;
      AppCompatImageView mineAuctionFundTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionFundTitleIcon == null) {
        break missingId;
      }

      id = R.id.mineAuctionObligation;
      AppCompatTextView mineAuctionObligation = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionObligation == null) {
        break missingId;
      }

      id = R.id.mineAuctionObligationSubscript;
      ShapeTextView mineAuctionObligationSubscript = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionObligationSubscript == null) {
        break missingId;
      }

      id = R.id.mineAuctionPendingTransfer;
      AppCompatTextView mineAuctionPendingTransfer = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionPendingTransfer == null) {
        break missingId;
      }

      id = R.id.mineAuctionPendingTransferSubscript;
      ShapeTextView mineAuctionPendingTransferSubscript = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionPendingTransferSubscript == null) {
        break missingId;
      }

      id = R.id.mineAuctionPickedUp;
      AppCompatTextView mineAuctionPickedUp = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionPickedUp == null) {
        break missingId;
      }

      id = R.id.mineAuctionPickedUpSubscript;
      ShapeTextView mineAuctionPickedUpSubscript = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionPickedUpSubscript == null) {
        break missingId;
      }

      id = R.id.mineAuctionProcessingImage;
      AppCompatImageView mineAuctionProcessingImage = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionProcessingImage == null) {
        break missingId;
      }

      id = R.id.mineAuctionProcessingLayout;
      ShapeConstraintLayout mineAuctionProcessingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionProcessingLayout == null) {
        break missingId;
      }

      id = R.id.mineAuctionProcessingText;
      AppCompatTextView mineAuctionProcessingText = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionProcessingText == null) {
        break missingId;
      }

      id = R.id.mineAuctionPublishedImage;
      AppCompatImageView mineAuctionPublishedImage = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionPublishedImage == null) {
        break missingId;
      }

      id = R.id.mineAuctionPublishedLayout;
      ShapeConstraintLayout mineAuctionPublishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionPublishedLayout == null) {
        break missingId;
      }

      id = R.id.mineAuctionPublishedText;
      AppCompatTextView mineAuctionPublishedText = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionPublishedText == null) {
        break missingId;
      }

      id = R.id.mineAuctionSuccessLayout;
      ShapeConstraintLayout mineAuctionSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionSuccessLayout == null) {
        break missingId;
      }

      id = R.id.mineAuctionSuccessTitle;
      AppCompatTextView mineAuctionSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionSuccessTitle == null) {
        break missingId;
      }

      id = R.id.mineAuctionSuccessTitleIcon;
      AppCompatImageView mineAuctionSuccessTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionSuccessTitleIcon == null) {
        break missingId;
      }

      id = R.id.mineAuctionTransferredAccount;
      AppCompatTextView mineAuctionTransferredAccount = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionTransferredAccount == null) {
        break missingId;
      }

      id = R.id.mineAuctionTransferredAccountSubscript;
      ShapeTextView mineAuctionTransferredAccountSubscript = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionTransferredAccountSubscript == null) {
        break missingId;
      }

      id = R.id.mineAvatar;
      AppCompatImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mineBeginnerGuide;
      AppCompatTextView mineBeginnerGuide = ViewBindings.findChildViewById(rootView, id);
      if (mineBeginnerGuide == null) {
        break missingId;
      }

      id = R.id.mineBlackList;
      AppCompatTextView mineBlackList = ViewBindings.findChildViewById(rootView, id);
      if (mineBlackList == null) {
        break missingId;
      }

      id = R.id.mineBranchCompany;
      AppCompatTextView mineBranchCompany = ViewBindings.findChildViewById(rootView, id);
      if (mineBranchCompany == null) {
        break missingId;
      }

      id = R.id.mineCertificationStatusImage;
      AppCompatImageView mineCertificationStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificationStatusImage == null) {
        break missingId;
      }

      id = R.id.mineCertificationStatusLayout;
      ShapeConstraintLayout mineCertificationStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificationStatusLayout == null) {
        break missingId;
      }

      id = R.id.mineCertificationStatusText;
      AppCompatTextView mineCertificationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificationStatusText == null) {
        break missingId;
      }

      id = R.id.mineComplainEmptyThree;
      View mineComplainEmptyThree = ViewBindings.findChildViewById(rootView, id);
      if (mineComplainEmptyThree == null) {
        break missingId;
      }

      id = R.id.mineComplainEmptyTwo;
      View mineComplainEmptyTwo = ViewBindings.findChildViewById(rootView, id);
      if (mineComplainEmptyTwo == null) {
        break missingId;
      }

      id = R.id.mineComplainSuggest;
      AppCompatTextView mineComplainSuggest = ViewBindings.findChildViewById(rootView, id);
      if (mineComplainSuggest == null) {
        break missingId;
      }

      id = R.id.mineContract;
      AppCompatTextView mineContract = ViewBindings.findChildViewById(rootView, id);
      if (mineContract == null) {
        break missingId;
      }

      id = R.id.mineDedicatedService;
      AppCompatTextView mineDedicatedService = ViewBindings.findChildViewById(rootView, id);
      if (mineDedicatedService == null) {
        break missingId;
      }

      id = R.id.mineInfoLayout;
      ConstraintLayout mineInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoLayout == null) {
        break missingId;
      }

      id = R.id.mineMaintenanceQuery;
      AppCompatTextView mineMaintenanceQuery = ViewBindings.findChildViewById(rootView, id);
      if (mineMaintenanceQuery == null) {
        break missingId;
      }

      id = R.id.mineMemberFreeze;
      ShapeTextView mineMemberFreeze = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberFreeze == null) {
        break missingId;
      }

      id = R.id.mineMemberLevelCertificationLayout;
      LinearLayout mineMemberLevelCertificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberLevelCertificationLayout == null) {
        break missingId;
      }

      id = R.id.mineMemberLevelImage;
      AppCompatImageView mineMemberLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberLevelImage == null) {
        break missingId;
      }

      id = R.id.mineMemberLevelLayout;
      ShapeConstraintLayout mineMemberLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberLevelLayout == null) {
        break missingId;
      }

      id = R.id.mineMemberLevelText;
      AppCompatTextView mineMemberLevelText = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberLevelText == null) {
        break missingId;
      }

      id = R.id.mineMemberLevelUpdateBg;
      ShapeView mineMemberLevelUpdateBg = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberLevelUpdateBg == null) {
        break missingId;
      }

      id = R.id.mineMemberLevelUpdateCheck;
      ShapeTextView mineMemberLevelUpdateCheck = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberLevelUpdateCheck == null) {
        break missingId;
      }

      id = R.id.mineMemberLevelUpdateIcon;
      AppCompatImageView mineMemberLevelUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberLevelUpdateIcon == null) {
        break missingId;
      }

      id = R.id.mineMemberLevelUpdateText;
      AppCompatTextView mineMemberLevelUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (mineMemberLevelUpdateText == null) {
        break missingId;
      }

      id = R.id.mineMyAppeal;
      AppCompatTextView mineMyAppeal = ViewBindings.findChildViewById(rootView, id);
      if (mineMyAppeal == null) {
        break missingId;
      }

      id = R.id.mineMyHobby;
      AppCompatTextView mineMyHobby = ViewBindings.findChildViewById(rootView, id);
      if (mineMyHobby == null) {
        break missingId;
      }

      id = R.id.mineNestedNotice;
      AppCompatImageView mineNestedNotice = ViewBindings.findChildViewById(rootView, id);
      if (mineNestedNotice == null) {
        break missingId;
      }

      id = R.id.mineNestedScrollView;
      NestedScrollView mineNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mineNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mineNestedSetting;
      AppCompatImageView mineNestedSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineNestedSetting == null) {
        break missingId;
      }

      id = R.id.mineNickName;
      AppCompatTextView mineNickName = ViewBindings.findChildViewById(rootView, id);
      if (mineNickName == null) {
        break missingId;
      }

      id = R.id.mineNickNameLayout;
      LinearLayout mineNickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineNickNameLayout == null) {
        break missingId;
      }

      id = R.id.mineNotice;
      AppCompatImageView mineNotice = ViewBindings.findChildViewById(rootView, id);
      if (mineNotice == null) {
        break missingId;
      }

      id = R.id.mineOperationManagementLayout;
      ShapeConstraintLayout mineOperationManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOperationManagementLayout == null) {
        break missingId;
      }

      id = R.id.mineOperationManagementTitle;
      AppCompatTextView mineOperationManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineOperationManagementTitle == null) {
        break missingId;
      }

      id = R.id.mineOtherManagementLayout;
      ShapeConstraintLayout mineOtherManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOtherManagementLayout == null) {
        break missingId;
      }

      id = R.id.minePickupCreditImage;
      AppCompatImageView minePickupCreditImage = ViewBindings.findChildViewById(rootView, id);
      if (minePickupCreditImage == null) {
        break missingId;
      }

      id = R.id.minePickupCreditLayout;
      ShapeConstraintLayout minePickupCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (minePickupCreditLayout == null) {
        break missingId;
      }

      id = R.id.minePickupCreditText;
      AppCompatTextView minePickupCreditText = ViewBindings.findChildViewById(rootView, id);
      if (minePickupCreditText == null) {
        break missingId;
      }

      id = R.id.minePostpone;
      AppCompatTextView minePostpone = ViewBindings.findChildViewById(rootView, id);
      if (minePostpone == null) {
        break missingId;
      }

      id = R.id.mineSecondCarPrice;
      AppCompatTextView mineSecondCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (mineSecondCarPrice == null) {
        break missingId;
      }

      id = R.id.mineSetting;
      AppCompatImageView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mineShareApp;
      AppCompatTextView mineShareApp = ViewBindings.findChildViewById(rootView, id);
      if (mineShareApp == null) {
        break missingId;
      }

      id = R.id.mineTitleAvatar;
      AppCompatImageView mineTitleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleAvatar == null) {
        break missingId;
      }

      id = R.id.mineTitleLayout;
      ConstraintLayout mineTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleLayout == null) {
        break missingId;
      }

      id = R.id.mineTopBg;
      AppCompatImageView mineTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mineTopBg == null) {
        break missingId;
      }

      id = R.id.mineTopStatusBarView;
      View mineTopStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (mineTopStatusBarView == null) {
        break missingId;
      }

      id = R.id.mineTransferCreditImage;
      AppCompatImageView mineTransferCreditImage = ViewBindings.findChildViewById(rootView, id);
      if (mineTransferCreditImage == null) {
        break missingId;
      }

      id = R.id.mineTransferCreditLayout;
      ShapeConstraintLayout mineTransferCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineTransferCreditLayout == null) {
        break missingId;
      }

      id = R.id.mineTransferCreditText;
      AppCompatTextView mineTransferCreditText = ViewBindings.findChildViewById(rootView, id);
      if (mineTransferCreditText == null) {
        break missingId;
      }

      id = R.id.mineUserPrivacyNote;
      AppCompatTextView mineUserPrivacyNote = ViewBindings.findChildViewById(rootView, id);
      if (mineUserPrivacyNote == null) {
        break missingId;
      }

      id = R.id.mineUserProtocolNote;
      AppCompatTextView mineUserProtocolNote = ViewBindings.findChildViewById(rootView, id);
      if (mineUserProtocolNote == null) {
        break missingId;
      }

      id = R.id.mineVehicleLayout;
      ShapeConstraintLayout mineVehicleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineVehicleLayout == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means every id was found, each after
      // exactly one search.
      id = R.id.mineVehicleTitle;
      AppCompatTextView mineVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineVehicleTitle == null) {
        break missingId;
      }

      // This is the only call to the private constructor. rootView is cast here, after the
      // lookups, so a missing view is reported before the root's class is ever checked. The
      // arguments are positional and must follow the parameter order exactly.
      return new FragmentMineBinding((ConstraintLayout) rootView, mineAboutUs,
          mineActionFundBalance, mineActionFundCarCashDeposit, mineActionFundCashDeposit,
          mineActionFundCouponCount, mineAuctionBeatAuction, mineAuctionBeatAuctionSubscript,
          mineAuctionDraftImage, mineAuctionDraftLayout, mineAuctionDraftText,
          mineAuctionFundLayout, mineAuctionFundTitle, mineAuctionFundTitleIcon,
          mineAuctionObligation, mineAuctionObligationSubscript, mineAuctionPendingTransfer,
          mineAuctionPendingTransferSubscript, mineAuctionPickedUp, mineAuctionPickedUpSubscript,
          mineAuctionProcessingImage, mineAuctionProcessingLayout, mineAuctionProcessingText,
          mineAuctionPublishedImage, mineAuctionPublishedLayout, mineAuctionPublishedText,
          mineAuctionSuccessLayout, mineAuctionSuccessTitle, mineAuctionSuccessTitleIcon,
          mineAuctionTransferredAccount, mineAuctionTransferredAccountSubscript, mineAvatar,
          mineBeginnerGuide, mineBlackList, mineBranchCompany, mineCertificationStatusImage,
          mineCertificationStatusLayout, mineCertificationStatusText, mineComplainEmptyThree,
          mineComplainEmptyTwo, mineComplainSuggest, mineContract, mineDedicatedService,
          mineInfoLayout, mineMaintenanceQuery, mineMemberFreeze,
          mineMemberLevelCertificationLayout, mineMemberLevelImage, mineMemberLevelLayout,
          mineMemberLevelText, mineMemberLevelUpdateBg, mineMemberLevelUpdateCheck,
          mineMemberLevelUpdateIcon, mineMemberLevelUpdateText, mineMyAppeal, mineMyHobby,
          mineNestedNotice, mineNestedScrollView, mineNestedSetting, mineNickName,
          mineNickNameLayout, mineNotice, mineOperationManagementLayout,
          mineOperationManagementTitle, mineOtherManagementLayout, minePickupCreditImage,
          minePickupCreditLayout, minePickupCreditText, minePostpone, mineSecondCarPrice,
          mineSetting, mineShareApp, mineTitleAvatar, mineTitleLayout, mineTopBg,
          mineTopStatusBarView, mineTransferCreditImage, mineTransferCreditLayout,
          mineTransferCreditText, mineUserPrivacyNote, mineUserProtocolNote, mineVehicleLayout,
          mineVehicleTitle);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    // getResourceName gives the full "package:type/entry" form, so a missing title view is
    // reported as "Missing required view with ID: com.evsatix.auction:id/mineVehicleTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind itself, so a layout missing an id fails when the binding
    // is made, before any caller reads a field. Code that catches NullPointerException around
    // inflate or bind will also catch this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
