/*
 * Binds the six views of the delegate_contract layout: five AppCompatTextViews plus a plain View
 * with id contractLine. Callers get them as non-null typed fields from a single pass. The inflate
 * overloads inflate the layout and forward its root to bind. bind walks the ids in a fixed order
 * and stops at the first lookup that returns null, turning it into a NullPointerException that
 * names that id. On success the root is cast to ConstraintLayout, and because every field is
 * final, a binding never swaps its views after construction.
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

import com.evsatix.auction.R;

public final class DelegateContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contractActivityName;

  @NonNull
  public final AppCompatTextView contractBtn;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted here.
   */
  @NonNull
  public final View contractLine;

  @NonNull
  public final AppCompatTextView contractName;

  @NonNull
  public final AppCompatTextView contractStatus;

  @NonNull
  public final AppCompatTextView contractTime;

  private DelegateContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contractActivityName, @NonNull AppCompatTextView contractBtn,
      @NonNull View contractLine, @NonNull AppCompatTextView contractName,
      @NonNull AppCompatTextView contractStatus, @NonNull AppCompatTextView contractTime) {
    this.rootView = rootView;
    this.contractActivityName = contractActivityName;
    this.contractBtn = contractBtn;
    this.contractLine = contractLine;
    this.contractName = contractName;
    this.contractStatus = contractStatus;
    this.contractTime = contractTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.delegate_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateContractBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Suppose contractName and contractTime are both absent. The walk stops at contractName
    // because it is checked first, and contractTime is never looked up.
    missingId: {
      id = R.id.contractActivityName;
      // findChildViewById is generic. A view with this id but of another class fails with
      // ClassCastException at this assignment rather than at the null check below.
      AppCompatTextView contractActivityName = ViewBindings.findChildViewById(rootView, id);
      if (contractActivityName == null) {
        break missingId;
      }

      id = R.id.contractBtn;
      AppCompatTextView contractBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractBtn == null) {
        break missingId;
      }

      id = R.id.contractLine;
      View contractLine = ViewBindings.findChildViewById(rootView, id);
      if (contractLine == null) {
        break missingId;
      }

      id = R.id.contractName;
      AppCompatTextView contractName = ViewBindings.findChildViewById(rootView, id);
      if (contractName == null) {
        break missingId;
      }

      id = R.id.contractStatus;
      AppCompatTextView contractStatus = ViewBindings.findChildViewById(rootView, id);
      if (contractStatus == null) {
        break missingId;
      }

      id = R.id.contractTime;
      AppCompatTextView contractTime = ViewBindings.findChildViewById(rootView, id);
      if (contractTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all six
      // lookups have succeeded.
      return new DelegateContractBinding((ConstraintLayout) rootView, contractActivityName,
          contractBtn, contractLine, contractName, contractStatus, contractTime);
    }
    // getResourceName gives the package:type/entry form of the id that was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
