/*
 * Gives typed access to the views of the delegate_mine_accessories_order_detail_item layout: a
 * ConstraintLayout root holding a title text view and a content text view. The one-argument
 * inflate passes a null parent to the three-argument inflate, which inflates the layout, adds it
 * to parent only when asked, and hands the root to bind. bind finds both text views under the root
 * and builds the instance through the private constructor. The object holds only final view
 * references, so callers read them directly after a factory returns.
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

public final class DelegateMineAccessoriesOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderDetailContent;

  @NonNull
  public final AppCompatTextView orderDetailTitle;

  /**
   * Same object as rootView, because bind casts the root itself into this field, so parentLayout
   * and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private DelegateMineAccessoriesOrderDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderDetailContent, @NonNull AppCompatTextView orderDetailTitle,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.orderDetailContent = orderDetailContent;
    this.orderDetailTitle = orderDetailTitle;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachment is false, so the parent supplies layout
    // params without adding the view; adding happens below. With attachToParent true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.delegate_mine_accessories_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.orderDetailContent;
      AppCompatTextView orderDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailContent == null) {
        break missingId;
      }

      id = R.id.orderDetailTitle;
      AppCompatTextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new DelegateMineAccessoriesOrderDetailItemBinding((ConstraintLayout) rootView,
          orderDetailContent, orderDetailTitle, parentLayout);
    }
    // id still holds the lookup that failed: if orderDetailContent is found but orderDetailTitle
    // is not, the message names orderDetailTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
