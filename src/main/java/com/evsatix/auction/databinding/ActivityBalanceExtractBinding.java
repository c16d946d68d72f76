/*
 * Gives typed access to the views of the activity_balance_extract layout. inflate builds the view
 * tree from that layout resource and hands its root to bind. bind looks up twenty-five child views
 * by id and passes them, with the root, to the private constructor. Each view then sits in a final
 * field, so callers read views through the fields instead of searching the tree themselves. The
 * first lookup that comes back empty stops binding at once with a NullPointerException naming that
 * id, so a binding exists only when every listed view was found. The root must be a
 * ConstraintLayout, since bind casts it to that type.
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
 * Instances come only from bind, because the constructor is private. Each field is final and set
 * once, so a binding always refers to the views of the one tree it was built from. A new inflate
 * call creates new view objects and a new binding.
 */
public final class ActivityBalanceExtractBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed through getRoot. It is the same View
   * object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView refundBankAccountBank;

  @NonNull
  public final AppCompatTextView refundBankAccountBankBranches;

  @NonNull
  public final ConstraintLayout refundBankAccountBankBranchesLayout;

  @NonNull
  public final AppCompatTextView refundBankAccountBankBranchesTitle;

  @NonNull
  public final ConstraintLayout refundBankAccountBankLayout;

  /**
   * Typed as AppCompatEditText rather than a text view, so callers can read and change the entered
   * text without a cast.
   */
  @NonNull
  public final AppCompatEditText refundBankAccountBankNum;

  @NonNull
  public final ConstraintLayout refundBankAccountBankNumLayout;

  @NonNull
  public final AppCompatTextView refundBankAccountBankNumTitle;

  @NonNull
  public final AppCompatTextView refundBankAccountBankTitle;

  @NonNull
  public final AppCompatImageView refundBankAccountClean;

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
  public final AppCompatImageView refundBankArrow;

  @NonNull
  public final AppCompatImageView refundBankBranchesClean;

  @NonNull
  public final ConstraintLayout refundBottomLayout;

  /**
   * Like refundBankAccountBankNum, this is the editable type, so its typed content is available
   * directly from this field.
   */
  @NonNull
  public final AppCompatEditText refundMoneyEdit;

  @NonNull
  public final ConstraintLayout refundMoneyLayout;

  @NonNull
  public final AppCompatTextView refundMoneyTitle;

  @NonNull
  public final AppCompatTextView refundMoneyTotalText;

  @NonNull
  public final AppCompatTextView refundSubmit;

  /**
   * Bound with the MultipleStatusView library type, so methods of that class can be called on it
   * without a cast.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Held as the project's AuctionToolBar type, not a generic view, so its own methods are
   * reachable directly.
   */
  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null. Parameters follow
   * the order of the fields and of the lookups in bind. Swapping two arguments of the same type
   * would still compile but would wire the wrong view to a field.
   */
  private ActivityBalanceExtractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refundBankAccountBank,
      @NonNull AppCompatTextView refundBankAccountBankBranches,
      @NonNull ConstraintLayout refundBankAccountBankBranchesLayout,
      @NonNull AppCompatTextView refundBankAccountBankBranchesTitle,
      @NonNull ConstraintLayout refundBankAccountBankLayout,
      @NonNull AppCompatEditText refundBankAccountBankNum,
      @NonNull ConstraintLayout refundBankAccountBankNumLayout,
      @NonNull AppCompatTextView refundBankAccountBankNumTitle,
      @NonNull AppCompatTextView refundBankAccountBankTitle,
      @NonNull AppCompatImageView refundBankAccountClean,
      @NonNull AppCompatTextView refundBankAccountNote,
      @NonNull AppCompatTextView refundBankAccountText,
      @NonNull AppCompatTextView refundBankAccountUser,
      @NonNull ConstraintLayout refundBankAccountUserLayout,
      @NonNull AppCompatTextView refundBankAccountUserTitle,
      @NonNull AppCompatImageView refundBankArrow,
      @NonNull AppCompatImageView refundBankBranchesClean,
      @NonNull ConstraintLayout refundBottomLayout, @NonNull AppCompatEditText refundMoneyEdit,
      @NonNull ConstraintLayout refundMoneyLayout, @NonNull AppCompatTextView refundMoneyTitle,
      @NonNull AppCompatTextView refundMoneyTotalText, @NonNull AppCompatTextView refundSubmit,
      @NonNull MultipleStatusView statusView, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.refundBankAccountBank = refundBankAccountBank;
    this.refundBankAccountBankBranches = refundBankAccountBankBranches;
    this.refundBankAccountBankBranchesLayout = refundBankAccountBankBranchesLayout;
    this.refundBankAccountBankBranchesTitle = refundBankAccountBankBranchesTitle;
    this.refundBankAccountBankLayout = refundBankAccountBankLayout;
    this.refundBankAccountBankNum = refundBankAccountBankNum;
    this.refundBankAccountBankNumLayout = refundBankAccountBankNumLayout;
    this.refundBankAccountBankNumTitle = refundBankAccountBankNumTitle;
    this.refundBankAccountBankTitle = refundBankAccountBankTitle;
    this.refundBankAccountClean = refundBankAccountClean;
    this.refundBankAccountNote = refundBankAccountNote;
    this.refundBankAccountText = refundBankAccountText;
    this.refundBankAccountUser = refundBankAccountUser;
    this.refundBankAccountUserLayout = refundBankAccountUserLayout;
    this.refundBankAccountUserTitle = refundBankAccountUserTitle;
    this.refundBankArrow = refundBankArrow;
    this.refundBankBranchesClean = refundBankBranchesClean;
    this.refundBottomLayout = refundBottomLayout;
    this.refundMoneyEdit = refundMoneyEdit;
    this.refundMoneyLayout = refundMoneyLayout;
    this.refundMoneyTitle = refundMoneyTitle;
    this.refundMoneyTotalText = refundMoneyTotalText;
    this.refundSubmit = refundSubmit;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the
   * layout class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The root therefore gets no layout params from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityBalanceExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the inflater returns the layout's
   * own root and not the parent. A given parent still supplies the layout params the root is built
   * with. Attaching is then done by hand, so parent must be non-null whenever attachToParent is
   * true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBalanceExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view in the fixed order below and stops at the first one not found. The
   * root itself is only cast, never looked up by id. findChildViewById is generic, so each result
   * is cast to the declared local type on assignment. A view of a different class under one of
   * these ids throws ClassCastException instead of counting as missing.
   */
  @NonNull
  public static ActivityBalanceExtractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The return at the end of the block is the only way past it without throwing. Any break falls
    // through to the error path below the block.
    missingId: {
      // id is set before each lookup, so it already names that view when a break leaves the block.
      // For example, if refundBankAccountBank is found but refundBankAccountBankBranches is not,
      // id holds R.id.refundBankAccountBankBranches when the break runs.
      id = R.id.refundBankAccountBank;
      AppCompatTextView refundBankAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountBank == null) {
        break missingId;
      }

      id = R.id.refundBankAccountBankBranches;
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

      id = R.id.refundBankAccountBankLayout;
      ConstraintLayout refundBankAccountBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountBankLayout == null) {
        break missingId;
      }

      id = R.id.refundBankAccountBankNum;
      AppCompatEditText refundBankAccountBankNum = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.refundBankAccountBankTitle;
      AppCompatTextView refundBankAccountBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountBankTitle == null) {
        break missingId;
      }

      id = R.id.refundBankAccountClean;
      AppCompatImageView refundBankAccountClean = ViewBindings.findChildViewById(rootView, id);
      if (refundBankAccountClean == null) {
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

      id = R.id.refundBankArrow;
      AppCompatImageView refundBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (refundBankArrow == null) {
        break missingId;
      }

      id = R.id.refundBankBranchesClean;
      AppCompatImageView refundBankBranchesClean = ViewBindings.findChildViewById(rootView, id);
      if (refundBankBranchesClean == null) {
        break missingId;
      }

      id = R.id.refundBottomLayout;
      ConstraintLayout refundBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundBottomLayout == null) {
        break missingId;
      }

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

      id = R.id.refundSubmit;
      AppCompatTextView refundSubmit = ViewBindings.findChildViewById(rootView, id);
      if (refundSubmit == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // As the last lookup, a missing titleBarView is reported only when every view before it was
      // found. With several views missing, the message names the first one in this order.
      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view. The cast of the root throws
      // ClassCastException if the layout's top view is some other class, and that check comes
      // after the children, not before them.
      return new ActivityBalanceExtractBinding((ConstraintLayout) rootView, refundBankAccountBank,
          refundBankAccountBankBranches, refundBankAccountBankBranchesLayout,
          refundBankAccountBankBranchesTitle, refundBankAccountBankLayout, refundBankAccountBankNum,
          refundBankAccountBankNumLayout, refundBankAccountBankNumTitle,
          refundBankAccountBankTitle, refundBankAccountClean, refundBankAccountNote,
          refundBankAccountText, refundBankAccountUser, refundBankAccountUserLayout,
          refundBankAccountUserTitle, refundBankArrow, refundBankBranchesClean,
          refundBottomLayout, refundMoneyEdit, refundMoneyLayout, refundMoneyTitle,
          refundMoneyTotalText, refundSubmit, statusView, titleBarView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, such as one
    // ending in id/refundSubmit. The message then names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding object is built, so a failed bind hands back nothing
    // partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
