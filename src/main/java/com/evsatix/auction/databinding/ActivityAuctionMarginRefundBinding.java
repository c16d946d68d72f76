/*
 * Holds typed references to every view of the margin-refund screen so callers can reach them
 * without repeated lookups. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind searches for each required child by id in a fixed order and builds
 * the holder only when all 28 are found; otherwise it throws a NullPointerException naming the
 * first id it could not find. The private constructor sets each field exactly once, so a binding
 * always reflects the single tree it was bound to, and getRoot exposes the top ConstraintLayout of
 * that tree.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * keep a binding only as long as its view tree is in use.
 */
public final class ActivityAuctionMarginRefundBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, after the cast to ConstraintLayout done there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bank-account fields come in groups of a text view, its title text view and the enclosing
   * ConstraintLayout; bind demands every member of each group, so removing one from the layout
   * breaks binding.
   */
  @NonNull
  public final AppCompatTextView refundBankAccountBankBranches;

  @NonNull
  public final ConstraintLayout refundBankAccountBankBranchesLayout;

  @NonNull
  public final AppCompatTextView refundBankAccountBankBranchesTitle;

  @NonNull
  public final AppCompatTextView refundBankAccountBankNum;

  @NonNull
  public final ConstraintLayout refundBankAccountBankNumLayout;

  @NonNull
  public final AppCompatTextView refundBankAccountBankNumTitle;

  @NonNull
  public final AppCompatTextView refundBankAccountNote;

  @NonNull
  public final AppCompatTextView refundBankAccountText;

  @NonNull
  public final AppCompatTextView refundBankAccountUser;

  @NonNull
  public final ConstraintLayout refundBankAccountUserLayout;

  @NonNull
  public final AppCompatTextView refundBankAccountUserTitle;

  @NonNull
  public final ConstraintLayout refundBottomLayout;

  /**
   * The only editable widget among these fields; each other field is a text view, image view,
   * layout container, status view or toolbar.
   */
  @NonNull
  public final AppCompatEditText refundMoneyEdit;

  @NonNull
  public final ConstraintLayout refundMoneyLayout;

  @NonNull
  public final AppCompatTextView refundMoneySign;

  @NonNull
  public final AppCompatTextView refundMoneyTitle;

  @NonNull
  public final AppCompatTextView refundMoneyTotalText;

  /**
   * Typed as a text view rather than a button, so any click handling must be attached by the
   * caller.
   */
  @NonNull
  public final AppCompatTextView refundSubmit;

  @NonNull
  public final AppCompatTextView refundTo;

  @NonNull
  public final ConstraintLayout refundToLayout;

  @NonNull
  public final AppCompatImageView refundToSignImage;

  @NonNull
  public final AppCompatTextView refundToTitle;

  @NonNull
  public final AppCompatTextView refundType;

  @NonNull
  public final ConstraintLayout refundTypeLayout;

  @NonNull
  public final AppCompatImageView refundTypeSignImage;

  @NonNull
  public final AppCompatTextView refundTypeTitle;

  /**
   * Its type comes from an outside library, so the layout must declare this exact class or a
   * subclass under this id.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Last field bound, and the last id checked by bind, so it is named in the error only when every
   * earlier view was found.
   */
  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Does no null checks of its own and relies on bind having already rejected any missing view;
   * the parameter order must match the argument order in bind exactly, since most parameters share
   * a type and a swap would still compile.
   */
  private ActivityAuctionMarginRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refundBankAccountBankBranches,
      @NonNull ConstraintLayout refundBankAccountBankBranchesLayout,
      @NonNull AppCompatTextView refundBankAccountBankBranchesTitle,
      @NonNull AppCompatTextView refundBankAccountBankNum,
      @NonNull ConstraintLayout refundBankAccountBankNumLayout,
      @NonNull AppCompatTextView refundBankAccountBankNumTitle,
      @NonNull AppCompatTextView refundBankAccountNote,
      @NonNull AppCompatTextView refundBankAccountText,
      @NonNull AppCompatTextView refundBankAccountUser,
      @NonNull ConstraintLayout refundBankAccountUserLayout,
      @NonNull AppCompatTextView refundBankAccountUserTitle,
      @NonNull ConstraintLayout refundBottomLayout, @NonNull AppCompatEditText refundMoneyEdit,
      @NonNull ConstraintLayout refundMoneyLayout, @NonNull AppCompatTextView refundMoneySign,
      @NonNull AppCompatTextView refundMoneyTitle,
      @NonNull AppCompatTextView refundMoneyTotalText, @NonNull AppCompatTextView refundSubmit,
      @NonNull AppCompatTextView refundTo, @NonNull ConstraintLayout refundToLayout,
      @NonNull AppCompatImageView refundToSignImage, @NonNull AppCompatTextView refundToTitle,
      @NonNull AppCompatTextView refundType, @NonNull ConstraintLayout refundTypeLayout,
      @NonNull AppCompatImageView refundTypeSignImage, @NonNull AppCompatTextView refundTypeTitle,
      @NonNull MultipleStatusView statusView, @NonNull AuctionToolBar titleBarView) {
    // Plain field assignment; the order of these lines does not matter because no field depends on
    // another.
    this.rootView = rootView;
    this.refundBankAccountBankBranches = refundBankAccountBankBranches;
    this.refundBankAccountBankBranchesLayout = refundBankAccountBankBranchesLayout;
    this.refundBankAccountBankBranchesTitle = refundBankAccountBankBranchesTitle;
    this.refundBankAccountBankNum = refundBankAccountBankNum;
    this.refundBankAccountBankNumLayout = refundBankAccountBankNumLayout;
    this.refundBankAccountBankNumTitle = refundBankAccountBankNumTitle;
    this.refundBankAccountNote = refundBankAccountNote;
    this.refundBankAccountText = refundBankAccountText;
    this.refundBankAccountUser = refundBankAccountUser;
    this.refundBankAccountUserLayout = refundBankAccountUserLayout;
    this.refundBankAccountUserTitle = refundBankAccountUserTitle;
    this.refundBottomLayout = refundBottomLayout;
    this.refundMoneyEdit = refundMoneyEdit;
    this.refundMoneyLayout = refundMoneyLayout;
    this.refundMoneySign = refundMoneySign;
    this.refundMoneyTitle = refundMoneyTitle;
    this.refundMoneyTotalText = refundMoneyTotalText;
    this.refundSubmit = refundSubmit;
    this.refundTo = refundTo;
    this.refundToLayout = refundToLayout;
    this.refundToSignImage = refundToSignImage;
    this.refundToTitle = refundToTitle;
    this.refundType = refundType;
    this.refundTypeLayout = refundTypeLayout;
    this.refundTypeSignImage = refundTypeSignImage;
    this.refundTypeTitle = refundTypeTitle;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was bound, the outermost container of the screen, which an
    // activity would pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityAuctionMarginRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout parameters from the XML are not resolved against any
    // container; use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionMarginRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always inflating with attach set to false lets the parent build
    // suitable layout parameters without attaching; attaching is then done by hand below, so the
    // returned root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_auction_margin_refund, parent, false);
    // Precondition: when attachToParent is true the parent must be non-null, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces from bind here, after the view may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionMarginRefundBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each step stores the id before searching, so a break always leaves the id of the view that
    // failed; for example, if the first twelve lookups succeed and refundMoneyEdit is absent, id
    // holds R.id.refundMoneyEdit when control jumps to the error code below.
    missingId: {
      id = R.id.refundBankAccountBankBranches;
      // The lookup result is cast to the variable's type, so a view that has this id but an
      // incompatible class fails with a ClassCastException instead of the missing-view error.
      AppCompatTextView refundBankAccountBankBranches = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountBankBranches == null) {
        break missingId;
      }

      id = R.id.refundBankAccountBankBranchesLayout;
      ConstraintLayout refundBankAccountBankBranchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountBankBranchesLayout == null) {
        break missingId;
      }

      id = R.id.refundBankAccountBankBranchesTitle;
      AppCompatTextView refundBankAccountBankBranchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountBankBranchesTitle == null) {
        break missingId;
      }

      id = R.id.refundBankAccountBankNum;
      AppCompatTextView refundBankAccountBankNum = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountBankNum == null) {
        break missingId;
      }

      id = R.id.refundBankAccountBankNumLayout;
      ConstraintLayout refundBankAccountBankNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountBankNumLayout == null) {
        break missingId;
      }

      id = R.id.refundBankAccountBankNumTitle;
      AppCompatTextView refundBankAccountBankNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountBankNumTitle == null) {
        break missingId;
      }

      id = R.id.refundBankAccountNote;
      AppCompatTextView refundBankAccountNote = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountNote == null) {
        break missingId;
      }

      id = R.id.refundBankAccountText;
      AppCompatTextView refundBankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountText == null) {
        break missingId;
      }

      id = R.id.refundBankAccountUser;
      AppCompatTextView refundBankAccountUser = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountUser == null) {
        break missingId;
      }

      id = R.id.refundBankAccountUserLayout;
      ConstraintLayout refundBankAccountUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountUserLayout == null) {
        break missingId;
      }

      id = R.id.refundBankAccountUserTitle;
      AppCompatTextView refundBankAccountUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountUserTitle == null) {
        break missingId;
      }

      // Lookups go in the same order as the fields, which decides which id is reported when
      // several views are absent at once.
      id = R.id.refundBottomLayout;
      ConstraintLayout refundBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundBottomLayout == null) {
        break missingId;
      }

      // The editable money field is found by id like any other view; nothing here checks its input
      // type or content.
      id = R.id.refundMoneyEdit;
      AppCompatEditText refundMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyEdit == null) {
        break missingId;
      }

      id = R.id.refundMoneyLayout;
      ConstraintLayout refundMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyLayout == null) {
        break missingId;
      }

      id = R.id.refundMoneySign;
      AppCompatTextView refundMoneySign = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneySign == null) {
        break missingId;
      }

      id = R.id.refundMoneyTitle;
      AppCompatTextView refundMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyTitle == null) {
        break missingId;
      }

      id = R.id.refundMoneyTotalText;
      AppCompatTextView refundMoneyTotalText = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyTotalText == null) {
        break missingId;
      }

      // The submit control is required like every other view, even though it only displays text.
      id = R.id.refundSubmit;
      AppCompatTextView refundSubmit = ViewBindings.findChildViewById(rootView, id);
      if (refundSubmit == null) {
        break missingId;
      }

      id = R.id.refundTo;
      AppCompatTextView refundTo = ViewBindings.findChildViewById(rootView, id);
      if (refundTo == null) {
        break missingId;
      }

      id = R.id.refundToLayout;
      ConstraintLayout refundToLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundToLayout == null) {
        break missingId;
      }

      id = R.id.refundToSignImage;
      AppCompatImageView refundToSignImage = ViewBindings.findChildViewById(rootView, id);
      if (refundToSignImage == null) {
        break missingId;
      }

      id = R.id.refundToTitle;
      AppCompatTextView refundToTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundToTitle == null) {
        break missingId;
      }

      id = R.id.refundType;
      AppCompatTextView refundType = ViewBindings.findChildViewById(rootView, id);
      if (refundType == null) {
        break missingId;
      }

      id = R.id.refundTypeLayout;
      ConstraintLayout refundTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeLayout == null) {
        break missingId;
      }

      id = R.id.refundTypeSignImage;
      AppCompatImageView refundTypeSignImage = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeSignImage == null) {
        break missingId;
      }

      id = R.id.refundTypeTitle;
      AppCompatTextView refundTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeTitle == null) {
        break missingId;
      }

      // Must be a descendant of the root, not the root itself, because the search runs over the
      // tree below rootView.
      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Final check; passing it means all 28 child lookups succeeded.
      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null as the
      // constructor's annotations require.
      return new ActivityAuctionMarginRefundBinding((ConstraintLayout) rootView,
          refundBankAccountBankBranches, refundBankAccountBankBranchesLayout,
          refundBankAccountBankBranchesTitle, refundBankAccountBankNum,
          refundBankAccountBankNumLayout, refundBankAccountBankNumTitle, refundBankAccountNote,
          refundBankAccountText, refundBankAccountUser, refundBankAccountUserLayout,
          refundBankAccountUserTitle, refundBottomLayout, refundMoneyEdit, refundMoneyLayout,
          refundMoneySign, refundMoneyTitle, refundMoneyTotalText, refundSubmit, refundTo,
          refundToLayout, refundToSignImage, refundToTitle, refundType, refundTypeLayout,
          refundTypeSignImage, refundTypeTitle, statusView, titleBarView);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming one missing view; this is how a layout that lacks a
    // required id shows up at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
