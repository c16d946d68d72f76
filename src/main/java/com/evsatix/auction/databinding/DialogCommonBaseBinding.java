/*
 * Binds the dialog_common_base layout, which holds a close and a sure image, a title, a search
 * edit box with its own layout, a recycler and a MultipleStatusView. bind resolves all seven child
 * views by id in a fixed order and passes them with the root to the private constructor, while
 * inflate only creates the tree and delegates to bind. Every view is required, so the binding is
 * built with all seven or not built at all.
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

public final class DialogCommonBaseBinding implements ViewBinding {
  /**
   * The root is kept private and read through getRoot, while the child views are public final
   * fields set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonClose;

  @NonNull
  public final RecyclerView commonRecycler;

  @NonNull
  public final AppCompatEditText commonSearchEdit;

  @NonNull
  public final ConstraintLayout commonSearchLayout;

  @NonNull
  public final MultipleStatusView commonStatusView;

  @NonNull
  public final AppCompatImageView commonSure;

  @NonNull
  public final AppCompatTextView commonTitle;

  private DialogCommonBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonClose, @NonNull RecyclerView commonRecycler,
      @NonNull AppCompatEditText commonSearchEdit,
      @NonNull ConstraintLayout commonSearchLayout,
      @NonNull MultipleStatusView commonStatusView, @NonNull AppCompatImageView commonSure,
      @NonNull AppCompatTextView commonTitle) {
    this.rootView = rootView;
    this.commonClose = commonClose;
    this.commonRecycler = commonRecycler;
    this.commonSearchEdit = commonSearchEdit;
    this.commonSearchLayout = commonSearchLayout;
    this.commonStatusView = commonStatusView;
    this.commonSure = commonSure;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the caller must add
    // getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so bind receives the same root
    // whether or not it gets attached.
    View root = inflater.inflate(R.layout.dialog_common_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBaseBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks out with id still holding that view's resource id;
    // commonClose is checked first and commonTitle last, so the message names the earliest absent
    // view in this order.
    missingId: {
      id = R.id.commonClose;
      AppCompatImageView commonClose = ViewBindings.findChildViewById(rootView, id);
      if (commonClose == null) {
        break missingId;
      }

      id = R.id.commonRecycler;
      RecyclerView commonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycler == null) {
        break missingId;
      }

      id = R.id.commonSearchEdit;
      AppCompatEditText commonSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchEdit == null) {
        break missingId;
      }

      id = R.id.commonSearchLayout;
      ConstraintLayout commonSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchLayout == null) {
        break missingId;
      }

      id = R.id.commonStatusView;
      MultipleStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.commonSure;
      AppCompatImageView commonSure = ViewBindings.findChildViewById(rootView, id);
      if (commonSure == null) {
        break missingId;
      }

      id = R.id.commonTitle;
      AppCompatTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root type
      // throws ClassCastException here, after all seven lookups have passed.
      return new DialogCommonBaseBinding((ConstraintLayout) rootView, commonClose, commonRecycler,
          commonSearchEdit, commonSearchLayout, commonStatusView, commonSure, commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
