/*
 * Binds the delegate_mine_accessories_order_detail_remark layout, whose ConstraintLayout root
 * holds a remark title and a remark content text view. Either inflate overload ends in bind, which
 * looks up the two text views in a fixed order and passes them, with the root, to the private
 * constructor. If either lookup fails, bind throws before any instance exists. A returned binding
 * therefore has every field set and never changes them.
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

public final class DelegateMineAccessoriesOrderDetailRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderDetailRemarkContent;

  @NonNull
  public final AppCompatTextView orderDetailRemarkTitle;

  /**
   * Refers to the root view itself rather than a child, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private DelegateMineAccessoriesOrderDetailRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderDetailRemarkContent,
      @NonNull AppCompatTextView orderDetailRemarkTitle, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.orderDetailRemarkContent = orderDetailRemarkContent;
    this.orderDetailRemarkTitle = orderDetailRemarkTitle;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailRemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false for attachment gives the root the parent's
    // layout params yet leaves attaching to the explicit addView call, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.delegate_mine_accessories_order_detail_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailRemarkBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing child view.
    int id;
    missingId: {
      id = R.id.orderDetailRemarkContent;
      AppCompatTextView orderDetailRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRemarkContent == null) {
        break missingId;
      }

      id = R.id.orderDetailRemarkTitle;
      AppCompatTextView orderDetailRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRemarkTitle == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, require the layout's top element to be a
      // ConstraintLayout; any other class throws ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new DelegateMineAccessoriesOrderDetailRemarkBinding((ConstraintLayout) rootView,
          orderDetailRemarkContent, orderDetailRemarkTitle, parentLayout);
    }
    // getResourceName turns the failing ID into its full resource name, so a missing
    // orderDetailRemarkContent is reported by name before orderDetailRemarkTitle is even looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
