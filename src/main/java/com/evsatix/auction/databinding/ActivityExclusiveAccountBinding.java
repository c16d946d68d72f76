/*
 * Binds the activity_exclusive_account layout, exposing fourteen child views and the root as typed
 * final fields. inflate creates the view tree and passes its root to bind. bind looks up each of
 * the fourteen ids in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. Only when all fourteen are found does it call the private constructor, so a
 * returned binding never holds a null field. getRoot then gives back the root that was bound.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityExclusiveAccountBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts it to ConstraintLayout, so the layout's
   * top view must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountAccountName;

  @NonNull
  public final AppCompatTextView accountAccountNameCopy;

  /**
   * Found by id anywhere below the root, not necessarily as a direct child, so it can be both a
   * bound field and the parent of other bound text views.
   */
  @NonNull
  public final ConstraintLayout accountAccountNameLayout;

  @NonNull
  public final AppCompatTextView accountAccountNameNote;

  @NonNull
  public final AppCompatTextView accountBankCode;

  @NonNull
  public final AppCompatTextView accountBankCodeCopy;

  @NonNull
  public final ConstraintLayout accountBankCodeLayout;

  @NonNull
  public final AppCompatTextView accountBankCodeNote;

  @NonNull
  public final AppCompatTextView accountBankName;

  @NonNull
  public final ConstraintLayout accountBankNameLayout;

  @NonNull
  public final AppCompatTextView accountBankNameNote;

  @NonNull
  public final AppCompatTextView accountTitle;

  @NonNull
  public final AuctionToolBar auctionToolBar;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Private so that only bind, after confirming every view exists, can create an instance; it
   * stores each argument unchanged.
   */
  private ActivityExclusiveAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountAccountName,
      @NonNull AppCompatTextView accountAccountNameCopy,
      @NonNull ConstraintLayout accountAccountNameLayout,
      @NonNull AppCompatTextView accountAccountNameNote,
      @NonNull AppCompatTextView accountBankCode, @NonNull AppCompatTextView accountBankCodeCopy,
      @NonNull ConstraintLayout accountBankCodeLayout,
      @NonNull AppCompatTextView accountBankCodeNote, @NonNull AppCompatTextView accountBankName,
      @NonNull ConstraintLayout accountBankNameLayout,
      @NonNull AppCompatTextView accountBankNameNote, @NonNull AppCompatTextView accountTitle,
      @NonNull AuctionToolBar auctionToolBar, @NonNull MultipleStatusView multipleStatusView) {
    this.rootView = rootView;
    this.accountAccountName = accountAccountName;
    this.accountAccountNameCopy = accountAccountNameCopy;
    this.accountAccountNameLayout = accountAccountNameLayout;
    this.accountAccountNameNote = accountAccountNameNote;
    this.accountBankCode = accountBankCode;
    this.accountBankCodeCopy = accountBankCodeCopy;
    this.accountBankCodeLayout = accountBankCodeLayout;
    this.accountBankCodeNote = accountBankCodeNote;
    this.accountBankName = accountBankName;
    this.accountBankNameLayout = accountBankNameLayout;
    this.accountBankNameNote = accountBankNameNote;
    this.accountTitle = accountTitle;
    this.auctionToolBar = auctionToolBar;
    this.multipleStatusView = multipleStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while the
    // inflater still returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_exclusive_account, parent, false);
    // When true, parent must be non-null, because addView is called on it; attaching here rather
    // than in inflate keeps root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // id is reassigned before each lookup, so when a break jumps out of this block, id holds
    // exactly the id that came back null.
    missingId: {
      id = R.id.accountAccountName;
      AppCompatTextView accountAccountName = ViewBindings.findChildViewById(rootView, id);
      if (accountAccountName == null) {
        break missingId;
      }

      id = R.id.accountAccountNameCopy;
      AppCompatTextView accountAccountNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (accountAccountNameCopy == null) {
        break missingId;
      }

      id = R.id.accountAccountNameLayout;
      ConstraintLayout accountAccountNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountAccountNameLayout == null) {
        break missingId;
      }

      id = R.id.accountAccountNameNote;
      AppCompatTextView accountAccountNameNote = ViewBindings.findChildViewById(rootView, id);
      if (accountAccountNameNote == null) {
        break missingId;
      }

      // The order matters for the message: if accountBankCode and accountTitle were both missing,
      // the break here would fire first, and the exception would name accountBankCode.
      id = R.id.accountBankCode;
      AppCompatTextView accountBankCode = ViewBindings.findChildViewById(rootView, id);
      if (accountBankCode == null) {
        break missingId;
      }

      id = R.id.accountBankCodeCopy;
      AppCompatTextView accountBankCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (accountBankCodeCopy == null) {
        break missingId;
      }

      id = R.id.accountBankCodeLayout;
      ConstraintLayout accountBankCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBankCodeLayout == null) {
        break missingId;
      }

      id = R.id.accountBankCodeNote;
      AppCompatTextView accountBankCodeNote = ViewBindings.findChildViewById(rootView, id);
      if (accountBankCodeNote == null) {
        break missingId;
      }

      id = R.id.accountBankName;
      AppCompatTextView accountBankName = ViewBindings.findChildViewById(rootView, id);
      if (accountBankName == null) {
        break missingId;
      }

      id = R.id.accountBankNameLayout;
      ConstraintLayout accountBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBankNameLayout == null) {
        break missingId;
      }

      id = R.id.accountBankNameNote;
      AppCompatTextView accountBankNameNote = ViewBindings.findChildViewById(rootView, id);
      if (accountBankNameNote == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      AppCompatTextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.auctionToolBar;
      AuctionToolBar auctionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionToolBar == null) {
        break missingId;
      }

      // Last lookup; passing it means all fourteen views exist below the root.
      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeds, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new ActivityExclusiveAccountBinding((ConstraintLayout) rootView, accountAccountName,
          accountAccountNameCopy, accountAccountNameLayout, accountAccountNameNote,
          accountBankCode, accountBankCodeCopy, accountBankCodeLayout, accountBankCodeNote,
          accountBankName, accountBankNameLayout, accountBankNameNote, accountTitle, auctionToolBar,
          multipleStatusView);
    }
    // Reached only through a break. For example, a missing multipleStatusView leaves id at
    // R.id.multipleStatusView, giving a message ending in its resource name, of the form
    // package:id/multipleStatusView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
