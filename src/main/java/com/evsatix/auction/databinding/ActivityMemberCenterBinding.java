/*
 * Maps the activity_member_center layout onto typed, final fields, so callers reach each view
 * without doing their own lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind also accepts a tree that already exists. bind finds
 * every required child by resource ID in a fixed order, then passes them, with the root cast to
 * ConstraintLayout, to the private constructor, which stores each one once. Binding is
 * all-or-nothing: if any lookup fails, no instance is returned and an exception names the missing
 * ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Holds no state beyond the root and its views. Every field is final and is set only by the
 * private constructor, so a binding describes exactly one inflated tree and never changes after
 * bind returns.
 */
public final class ActivityMemberCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding contract. bind fills it
   * with the very View it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null by construction: bind leaves its labeled block before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final ShapeView memberAdvanceRed;

  /**
   * This field, memberCommonAdvancedCenter and memberGoldDiamondCenter are typed as plain View, so
   * bind accepts any widget class under these IDs. Every other field requires its stated class,
   * and a mismatch fails with a ClassCastException in bind rather than with the missing-view
   * message.
   */
  @NonNull
  public final View memberAdvancedGoldCenter;

  @NonNull
  public final ShapeView memberAdvancedGray;

  @NonNull
  public final AppCompatImageView memberAdvancedIcon;

  @NonNull
  public final AppCompatTextView memberAdvancedText;

  @NonNull
  public final AppCompatImageView memberAvatar;

  @NonNull
  public final View memberCommonAdvancedCenter;

  @NonNull
  public final ShapeTextView memberCommonGray;

  @NonNull
  public final AppCompatImageView memberCommonIcon;

  @NonNull
  public final ShapeView memberCommonRed;

  @NonNull
  public final AppCompatTextView memberCommonText;

  @NonNull
  public final AppCompatImageView memberDiamondIcon;

  @NonNull
  public final AppCompatTextView memberDiamondText;

  @NonNull
  public final View memberGoldDiamondCenter;

  @NonNull
  public final ShapeView memberGoldGray;

  @NonNull
  public final AppCompatImageView memberGoldIcon;

  @NonNull
  public final ShapeView memberGoldRed;

  @NonNull
  public final AppCompatTextView memberGoldText;

  @NonNull
  public final AppCompatImageView memberLevelImage;

  @NonNull
  public final AppCompatTextView memberLevelNote;

  @NonNull
  public final AppCompatTextView memberLookPrivilege;

  @NonNull
  public final AppCompatTextView memberMyPrivilege;

  @NonNull
  public final AppCompatTextView memberMyPrivilegeNote;

  @NonNull
  public final ShapeTextView memberMyService;

  @NonNull
  public final AppCompatTextView memberName;

  @NonNull
  public final AppCompatImageView memberPrivilegeServiceImage;

  @NonNull
  public final AppCompatTextView memberPrivilegeServiceNote;

  @NonNull
  public final AppCompatTextView memberPrivilegeServiceText;

  @NonNull
  public final NestedScrollView memberScrollView;

  @NonNull
  public final AppCompatTextView memberServiceReminder;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references in the layout, so this field can show or hide those views as one unit.
   */
  @NonNull
  public final Group memberServiceReminderGroup;

  @NonNull
  public final AppCompatImageView memberServiceReminderImage;

  @NonNull
  public final AppCompatTextView memberServiceReminderNote;

  @NonNull
  public final AppCompatTextView memberServiceReminderText;

  @NonNull
  public final AppCompatTextView memberTele;

  @NonNull
  public final ShapeTextView memberUpgradeBtn;

  @NonNull
  public final AppCompatTextView memberUpgradeContent;

  /**
   * Works like memberServiceReminderGroup, acting on the set of views this Group references.
   */
  @NonNull
  public final Group memberUpgradeGroup;

  @NonNull
  public final AppCompatTextView memberUpgradeNote;

  @NonNull
  public final AppCompatTextView memberUpgradeTitle;

  /**
   * The activity_member_project binding also looks up this ID. Each bind searches only the tree it
   * is given, so the two bindings do not interfere.
   */
  @NonNull
  public final AuctionToolBar projectTitle;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   * Keep the parameter order in step with the argument list in bind's return statement: many
   * neighbours share a type, so a swap would compile and silently bind the wrong view.
   */
  private ActivityMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeView memberAdvanceRed, @NonNull View memberAdvancedGoldCenter,
      @NonNull ShapeView memberAdvancedGray, @NonNull AppCompatImageView memberAdvancedIcon,
      @NonNull AppCompatTextView memberAdvancedText, @NonNull AppCompatImageView memberAvatar,
      @NonNull View memberCommonAdvancedCenter, @NonNull ShapeTextView memberCommonGray,
      @NonNull AppCompatImageView memberCommonIcon, @NonNull ShapeView memberCommonRed,
      @NonNull AppCompatTextView memberCommonText, @NonNull AppCompatImageView memberDiamondIcon,
      @NonNull AppCompatTextView memberDiamondText, @NonNull View memberGoldDiamondCenter,
      @NonNull ShapeView memberGoldGray, @NonNull AppCompatImageView memberGoldIcon,
      @NonNull ShapeView memberGoldRed, @NonNull AppCompatTextView memberGoldText,
      @NonNull AppCompatImageView memberLevelImage, @NonNull AppCompatTextView memberLevelNote,
      @NonNull AppCompatTextView memberLookPrivilege, @NonNull AppCompatTextView memberMyPrivilege,
      @NonNull AppCompatTextView memberMyPrivilegeNote, @NonNull ShapeTextView memberMyService,
      @NonNull AppCompatTextView memberName, @NonNull AppCompatImageView memberPrivilegeServiceImage,
      @NonNull AppCompatTextView memberPrivilegeServiceNote,
      @NonNull AppCompatTextView memberPrivilegeServiceText,
      @NonNull NestedScrollView memberScrollView, @NonNull AppCompatTextView memberServiceReminder,
      @NonNull Group memberServiceReminderGroup,
      @NonNull AppCompatImageView memberServiceReminderImage,
      @NonNull AppCompatTextView memberServiceReminderNote,
      @NonNull AppCompatTextView memberServiceReminderText, @NonNull AppCompatTextView memberTele,
      @NonNull ShapeTextView memberUpgradeBtn, @NonNull AppCompatTextView memberUpgradeContent,
      @NonNull Group memberUpgradeGroup, @NonNull AppCompatTextView memberUpgradeNote,
      @NonNull AppCompatTextView memberUpgradeTitle, @NonNull AuctionToolBar projectTitle,
      @NonNull MultipleStatusView statusView) {
    // These are plain reference copies. The views stay part of the inflated tree, and the binding
    // only points at them.
    this.rootView = rootView;
    this.memberAdvanceRed = memberAdvanceRed;
    this.memberAdvancedGoldCenter = memberAdvancedGoldCenter;
    this.memberAdvancedGray = memberAdvancedGray;
    this.memberAdvancedIcon = memberAdvancedIcon;
    this.memberAdvancedText = memberAdvancedText;
    this.memberAvatar = memberAvatar;
    this.memberCommonAdvancedCenter = memberCommonAdvancedCenter;
    this.memberCommonGray = memberCommonGray;
    this.memberCommonIcon = memberCommonIcon;
    this.memberCommonRed = memberCommonRed;
    this.memberCommonText = memberCommonText;
    this.memberDiamondIcon = memberDiamondIcon;
    this.memberDiamondText = memberDiamondText;
    this.memberGoldDiamondCenter = memberGoldDiamondCenter;
    this.memberGoldGray = memberGoldGray;
    this.memberGoldIcon = memberGoldIcon;
    this.memberGoldRed = memberGoldRed;
    this.memberGoldText = memberGoldText;
    this.memberLevelImage = memberLevelImage;
    this.memberLevelNote = memberLevelNote;
    this.memberLookPrivilege = memberLookPrivilege;
    this.memberMyPrivilege = memberMyPrivilege;
    this.memberMyPrivilegeNote = memberMyPrivilegeNote;
    this.memberMyService = memberMyService;
    this.memberName = memberName;
    this.memberPrivilegeServiceImage = memberPrivilegeServiceImage;
    this.memberPrivilegeServiceNote = memberPrivilegeServiceNote;
    this.memberPrivilegeServiceText = memberPrivilegeServiceText;
    this.memberScrollView = memberScrollView;
    this.memberServiceReminder = memberServiceReminder;
    this.memberServiceReminderGroup = memberServiceReminderGroup;
    this.memberServiceReminderImage = memberServiceReminderImage;
    this.memberServiceReminderNote = memberServiceReminderNote;
    this.memberServiceReminderText = memberServiceReminderText;
    this.memberTele = memberTele;
    this.memberUpgradeBtn = memberUpgradeBtn;
    this.memberUpgradeContent = memberUpgradeContent;
    this.memberUpgradeGroup = memberUpgradeGroup;
    this.memberUpgradeNote = memberUpgradeNote;
    this.memberUpgradeTitle = memberUpgradeTitle;
    this.projectTitle = projectTitle;
    this.statusView = statusView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from the View return type that
   * ViewBinding declares, so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build LayoutParams for the root. The root's layout_
   * attributes are therefore not applied until the view is added to some container.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build the root's LayoutParams and attaches as a separate step, so bind
   * always receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. With true, LayoutInflater would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // attachToParent set to true requires a non-null parent. With null, addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Does not inflate, so it also serves a tree inflated elsewhere, as long as the root is a
   * ConstraintLayout containing every required ID. It throws NullPointerException for an absent
   * child and ClassCastException for a root or child of the wrong class.
   */
  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block is left by break only when a lookup fails. Because each step assigns id before
    // searching, id then still holds the ID that failed. Reaching the return at the end of the
    // block means every lookup succeeded.
    missingId: {
      id = R.id.memberAdvanceRed;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a view of another class under
      // this ID throws ClassCastException here.
      ShapeView memberAdvanceRed = ViewBindings.findChildViewById(rootView, id);
      if (memberAdvanceRed == null) {
        break missingId;
      }

      // Declared as View, so this lookup fails only when the ID is absent, never because of the
      // widget's class.
      id = R.id.memberAdvancedGoldCenter;
      View memberAdvancedGoldCenter = ViewBindings.findChildViewById(rootView, id);
      if (memberAdvancedGoldCenter == null) {
        break missingId;
      }

      id = R.id.memberAdvancedGray;
      ShapeView memberAdvancedGray = ViewBindings.findChildViewById(rootView, id);
      if (memberAdvancedGray == null) {
        break missingId;
      }

      id = R.id.memberAdvancedIcon;
      AppCompatImageView memberAdvancedIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberAdvancedIcon == null) {
        break missingId;
      }

      id = R.id.memberAdvancedText;
      AppCompatTextView memberAdvancedText = ViewBindings.findChildViewById(rootView, id);
      if (memberAdvancedText == null) {
        break missingId;
      }

      id = R.id.memberAvatar;
      AppCompatImageView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.memberCommonAdvancedCenter;
      View memberCommonAdvancedCenter = ViewBindings.findChildViewById(rootView, id);
      if (memberCommonAdvancedCenter == null) {
        break missingId;
      }

      id = R.id.memberCommonGray;
      ShapeTextView memberCommonGray = ViewBindings.findChildViewById(rootView, id);
      if (memberCommonGray == null) {
        break missingId;
      }

      id = R.id.memberCommonIcon;
      AppCompatImageView memberCommonIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberCommonIcon == null) {
        break missingId;
      }

      id = R.id.memberCommonRed;
      ShapeView memberCommonRed = ViewBindings.findChildViewById(rootView, id);
      if (memberCommonRed == null) {
        break missingId;
      }

      id = R.id.memberCommonText;
      AppCompatTextView memberCommonText = ViewBindings.findChildViewById(rootView, id);
      if (memberCommonText == null) {
        break missingId;
      }

      id = R.id.memberDiamondIcon;
      AppCompatImageView memberDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberDiamondIcon == null) {
        break missingId;
      }

      id = R.id.memberDiamondText;
      AppCompatTextView memberDiamondText = ViewBindings.findChildViewById(rootView, id);
      if (memberDiamondText == null) {
        break missingId;
      }

      id = R.id.memberGoldDiamondCenter;
      View memberGoldDiamondCenter = ViewBindings.findChildViewById(rootView, id);
      if (memberGoldDiamondCenter == null) {
        break missingId;
      }

      id = R.id.memberGoldGray;
      ShapeView memberGoldGray = ViewBindings.findChildViewById(rootView, id);
      if (memberGoldGray == null) {
        break missingId;
      }

      id = R.id.memberGoldIcon;
      AppCompatImageView memberGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberGoldIcon == null) {
        break missingId;
      }

      id = R.id.memberGoldRed;
      ShapeView memberGoldRed = ViewBindings.findChildViewById(rootView, id);
      if (memberGoldRed == null) {
        break missingId;
      }

      id = R.id.memberGoldText;
      AppCompatTextView memberGoldText = ViewBindings.findChildViewById(rootView, id);
      if (memberGoldText == null) {
        break missingId;
      }

      id = R.id.memberLevelImage;
      AppCompatImageView memberLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelImage == null) {
        break missingId;
      }

      id = R.id.memberLevelNote;
      AppCompatTextView memberLevelNote = ViewBindings.findChildViewById(rootView, id);
      if (memberLevelNote == null) {
        break missingId;
      }

      id = R.id.memberLookPrivilege;
      AppCompatTextView memberLookPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (memberLookPrivilege == null) {
        break missingId;
      }

      id = R.id.memberMyPrivilege;
      AppCompatTextView memberMyPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (memberMyPrivilege == null) {
        break missingId;
      }

      id = R.id.memberMyPrivilegeNote;
      AppCompatTextView memberMyPrivilegeNote = ViewBindings.findChildViewById(rootView, id);
      if (memberMyPrivilegeNote == null) {
        break missingId;
      }

      id = R.id.memberMyService;
      ShapeTextView memberMyService = ViewBindings.findChildViewById(rootView, id);
      if (memberMyService == null) {
        break missingId;
      }

      id = R.id.memberName;
      AppCompatTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberPrivilegeServiceImage;
      AppCompatImageView memberPrivilegeServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (memberPrivilegeServiceImage == null) {
        break missingId;
      }

      id = R.id.memberPrivilegeServiceNote;
      AppCompatTextView memberPrivilegeServiceNote = ViewBindings.findChildViewById(rootView, id);
      if (memberPrivilegeServiceNote == null) {
        break missingId;
      }

      id = R.id.memberPrivilegeServiceText;
      AppCompatTextView memberPrivilegeServiceText = ViewBindings.findChildViewById(rootView, id);
      if (memberPrivilegeServiceText == null) {
        break missingId;
      }

      id = R.id.memberScrollView;
      NestedScrollView memberScrollView = ViewBindings.findChildViewById(rootView, id);
      if (memberScrollView == null) {
        break missingId;
      }

      id = R.id.memberServiceReminder;
      AppCompatTextView memberServiceReminder = ViewBindings.findChildViewById(rootView, id);
      if (memberServiceReminder == null) {
        break missingId;
      }

      // A Group is itself a View in the hierarchy, so findChildViewById finds it the same way as
      // any widget.
      id = R.id.memberServiceReminderGroup;
      Group memberServiceReminderGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberServiceReminderGroup == null) {
        break missingId;
      }

      id = R.id.memberServiceReminderImage;
      AppCompatImageView memberServiceReminderImage = ViewBindings.findChildViewById(rootView, id);
      if (memberServiceReminderImage == null) {
        break missingId;
      }

      id = R.id.memberServiceReminderNote;
      AppCompatTextView memberServiceReminderNote = ViewBindings.findChildViewById(rootView, id);
      if (memberServiceReminderNote == null) {
        break missingId;
      }

      id = R.id.memberServiceReminderText;
      AppCompatTextView memberServiceReminderText = ViewBindings.findChildViewById(rootView, id);
      if (memberServiceReminderText == null) {
        break missingId;
      }

      id = R.id.memberTele;
      AppCompatTextView memberTele = ViewBindings.findChildViewById(rootView, id);
      if (memberTele == null) {
        break missingId;
      }

      id = R.id.memberUpgradeBtn;
      ShapeTextView memberUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.memberUpgradeContent;
      AppCompatTextView memberUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeContent == null) {
        break missingId;
      }

      id = R.id.memberUpgradeGroup;
      Group memberUpgradeGroup = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeGroup == null) {
        break missingId;
      }

      id = R.id.memberUpgradeNote;
      AppCompatTextView memberUpgradeNote = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeNote == null) {
        break missingId;
      }

      id = R.id.memberUpgradeTitle;
      AppCompatTextView memberUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeTitle == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. For example, if both projectTitle and
      // statusView are absent, the exception names projectTitle, because the break happens here
      // first and id is never set to statusView.
      id = R.id.projectTitle;
      AuctionToolBar projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // This cast is why the root must be a ConstraintLayout. Any other root class throws
      // ClassCastException here, and only after every child lookup has already succeeded.
      return new ActivityMemberCenterBinding((ConstraintLayout) rootView, memberAdvanceRed,
          memberAdvancedGoldCenter, memberAdvancedGray, memberAdvancedIcon, memberAdvancedText,
          memberAvatar, memberCommonAdvancedCenter, memberCommonGray, memberCommonIcon,
          memberCommonRed, memberCommonText, memberDiamondIcon, memberDiamondText,
          memberGoldDiamondCenter, memberGoldGray, memberGoldIcon, memberGoldRed, memberGoldText,
          memberLevelImage, memberLevelNote, memberLookPrivilege, memberMyPrivilege,
          memberMyPrivilegeNote, memberMyService, memberName, memberPrivilegeServiceImage,
          memberPrivilegeServiceNote, memberPrivilegeServiceText, memberScrollView,
          memberServiceReminder, memberServiceReminderGroup, memberServiceReminderImage,
          memberServiceReminderNote, memberServiceReminderText, memberTele, memberUpgradeBtn,
          memberUpgradeContent, memberUpgradeGroup, memberUpgradeNote, memberUpgradeTitle,
          projectTitle, statusView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, in
    // the form package:id/entryName, so the message tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads, so no partly filled
    // binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
