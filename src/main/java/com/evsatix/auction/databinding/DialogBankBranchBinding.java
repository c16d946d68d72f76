/*
 * Binds the dialog_bank_branch layout, which holds eight child views: two image views, two text
 * views, an edit field, a nested ConstraintLayout, a RecyclerView and a MultipleStatusView. bind
 * resolves all eight by id in the same order as the fields, and the first id not found aborts
 * binding with an exception that names it. inflate only creates the tree and delegates to bind, so
 * any view tree carrying these ids can be bound the same way.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;

public final class DialogBankBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bankBranchClose;

  @NonNull
  public final RecyclerView bankBranchRecycler;

  @NonNull
  public final AppCompatEditText bankBranchSearchEdit;

  /**
   * A ConstraintLayout found by id under the root, distinct from rootView itself even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout bankBranchSearchLayout;

  @NonNull
  public final AppCompatTextView bankBranchSearchText;

  @NonNull
  public final AppCompatImageView bankBranchSure;

  @NonNull
  public final AppCompatTextView bankBranchTitle;

  /**
   * Unlike the other fields, this one lacks the bankBranch prefix, so the layout must use the id
   * commonStatusView exactly, or every bind fails at this lookup.
   */
  @NonNull
  public final MultipleStatusView commonStatusView;

  private DialogBankBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bankBranchClose, @NonNull RecyclerView bankBranchRecycler,
      @NonNull AppCompatEditText bankBranchSearchEdit,
      @NonNull ConstraintLayout bankBranchSearchLayout,
      @NonNull AppCompatTextView bankBranchSearchText, @NonNull AppCompatImageView bankBranchSure,
      @NonNull AppCompatTextView bankBranchTitle, @NonNull MultipleStatusView commonStatusView) {
    this.rootView = rootView;
    this.bankBranchClose = bankBranchClose;
    this.bankBranchRecycler = bankBranchRecycler;
    this.bankBranchSearchEdit = bankBranchSearchEdit;
    this.bankBranchSearchLayout = bankBranchSearchLayout;
    this.bankBranchSearchText = bankBranchSearchText;
    this.bankBranchSure = bankBranchSure;
    this.bankBranchTitle = bankBranchTitle;
    this.commonStatusView = commonStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams from the parent;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bank_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankBranchBinding bind(@NonNull View rootView) {
    int id;
    // There are eight lookups, each guarded; id tracks the current one, so the message after the
    // block names the exact view that was absent.
    missingId: {
      id = R.id.bankBranchClose;
      AppCompatImageView bankBranchClose = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchClose == null) {
        break missingId;
      }

      id = R.id.bankBranchRecycler;
      RecyclerView bankBranchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchRecycler == null) {
        break missingId;
      }

      id = R.id.bankBranchSearchEdit;
      AppCompatEditText bankBranchSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchSearchEdit == null) {
        break missingId;
      }

      id = R.id.bankBranchSearchLayout;
      ConstraintLayout bankBranchSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchSearchLayout == null) {
        break missingId;
      }

      id = R.id.bankBranchSearchText;
      AppCompatTextView bankBranchSearchText = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchSearchText == null) {
        break missingId;
      }

      id = R.id.bankBranchSure;
      AppCompatImageView bankBranchSure = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchSure == null) {
        break missingId;
      }

      id = R.id.bankBranchTitle;
      AppCompatTextView bankBranchTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchTitle == null) {
        break missingId;
      }

      id = R.id.commonStatusView;
      MultipleStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      // Reached only with all eight views found; rootView must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new DialogBankBranchBinding((ConstraintLayout) rootView, bankBranchClose,
          bankBranchRecycler, bankBranchSearchEdit, bankBranchSearchLayout, bankBranchSearchText,
          bankBranchSure, bankBranchTitle, commonStatusView);
    }
    // With the recycler missing, the break at its check leaves id = R.id.bankBranchRecycler and
    // the message names that entry; views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
