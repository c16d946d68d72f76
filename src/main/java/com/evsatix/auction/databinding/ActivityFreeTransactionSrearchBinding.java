/*
 * Binds the activity_free_transaction_srearch layout: its root and nine required child views end
 * up in final fields. The inflate overloads create the root and delegate to bind. bind looks up
 * each child by id in declaration order and builds the instance through the private constructor.
 * If any id is absent, bind throws naming that id, so callers never receive a binding with empty
 * fields.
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

import com.evsatix.auction.R;
import com.evsatix.auction.widget.FlowLayout;

public final class ActivityFreeTransactionSrearchBinding implements ViewBinding {
  /**
   * This is the root passed to bind after the ConstraintLayout cast, and it is returned unchanged
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchBack;

  @NonNull
  public final AppCompatImageView searchClearAll;

  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * The field is typed as the app's FlowLayout, so the view under this id must be that class or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout searchFlow;

  @NonNull
  public final AppCompatTextView searchHaveNoSearch;

  @NonNull
  public final ConstraintLayout searchInputLayout;

  @NonNull
  public final AppCompatTextView searchSure;

  @NonNull
  public final ConstraintLayout searchToolbarLayout;

  @NonNull
  public final AppCompatTextView searchType;

  /**
   * The constructor is private, so only bind creates instances, and only after all nine lookups
   * succeed.
   */
  private ActivityFreeTransactionSrearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchBack, @NonNull AppCompatImageView searchClearAll,
      @NonNull AppCompatEditText searchEdit, @NonNull FlowLayout searchFlow,
      @NonNull AppCompatTextView searchHaveNoSearch,
      @NonNull ConstraintLayout searchInputLayout, @NonNull AppCompatTextView searchSure,
      @NonNull ConstraintLayout searchToolbarLayout, @NonNull AppCompatTextView searchType) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchClearAll = searchClearAll;
    this.searchEdit = searchEdit;
    this.searchFlow = searchFlow;
    this.searchHaveNoSearch = searchHaveNoSearch;
    this.searchInputLayout = searchInputLayout;
    this.searchSure = searchSure;
    this.searchToolbarLayout = searchToolbarLayout;
    this.searchType = searchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // It returns the stored root rather than searching again, so every call gives the same view.
    return rootView;
  }

  @NonNull
  public static ActivityFreeTransactionSrearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached anywhere, so its layout attributes
    // get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTransactionSrearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters. Because attach is false, the call returns
    // the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_free_transaction_srearch, parent, false);
    // A true flag needs a non-null parent. The root is appended to parent before bind checks the
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTransactionSrearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.searchBack;
      // The result is cast to the variable's type, so a view of the wrong class under this id
      // throws ClassCastException instead of giving null.
      AppCompatImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.searchClearAll;
      AppCompatImageView searchClearAll = ViewBindings.findChildViewById(rootView, id);
      if (searchClearAll == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchFlow;
      FlowLayout searchFlow = ViewBindings.findChildViewById(rootView, id);
      if (searchFlow == null) {
        break missingId;
      }

      id = R.id.searchHaveNoSearch;
      AppCompatTextView searchHaveNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchHaveNoSearch == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      ConstraintLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.searchSure;
      AppCompatTextView searchSure = ViewBindings.findChildViewById(rootView, id);
      if (searchSure == null) {
        break missingId;
      }

      id = R.id.searchToolbarLayout;
      ConstraintLayout searchToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarLayout == null) {
        break missingId;
      }

      id = R.id.searchType;
      AppCompatTextView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      // This is reached only when all nine views were found. It throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFreeTransactionSrearchBinding((ConstraintLayout) rootView, searchBack,
          searchClearAll, searchEdit, searchFlow, searchHaveNoSearch, searchInputLayout,
          searchSure, searchToolbarLayout, searchType);
    }
    // The id that failed is mapped to its package, type and entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
