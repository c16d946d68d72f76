/*
 * Binds a receiving-address block rooted in a ConstraintLayout that holds two text views and one
 * ShapeTextView. The inflate overloads create the view tree and pass it to bind. bind checks the
 * three views in order and returns a binding only when all of them are present; otherwise it
 * throws with the resource name of the first absent view.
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

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;

public final class DelegateMineAccessoriesOrderDetailAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmReceivingAddress;

  @NonNull
  public final ShapeTextView confirmReceivingAddressEdit;

  @NonNull
  public final AppCompatTextView confirmReceivingNamePhone;

  /**
   * Private, so the only way to get an instance is through bind, once all three views have been
   * found.
   */
  private DelegateMineAccessoriesOrderDetailAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmReceivingAddress,
      @NonNull ShapeTextView confirmReceivingAddressEdit,
      @NonNull AppCompatTextView confirmReceivingNamePhone) {
    this.rootView = rootView;
    this.confirmReceivingAddress = confirmReceivingAddress;
    this.confirmReceivingAddressEdit = confirmReceivingAddressEdit;
    this.confirmReceivingNamePhone = confirmReceivingNamePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params; whoever adds
    // it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params built by that
    // parent, and the flag below alone decides attachment.
    View root = inflater.inflate(R.layout.delegate_mine_accessories_order_detail_address, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child when attachToParent is true, before the child
      // views are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailAddressBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirmReceivingAddress;
      // The address text is looked up before the edit view and the name-and-phone text, so with
      // several absent views, confirmReceivingAddress is named first.
      AppCompatTextView confirmReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceivingAddress == null) {
        break missingId;
      }

      id = R.id.confirmReceivingAddressEdit;
      // This view must be a ShapeTextView; its declared type differs from the two text views
      // checked before and after it.
      ShapeTextView confirmReceivingAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceivingAddressEdit == null) {
        break missingId;
      }

      id = R.id.confirmReceivingNamePhone;
      AppCompatTextView confirmReceivingNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceivingNamePhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three lookups.
      return new DelegateMineAccessoriesOrderDetailAddressBinding((ConstraintLayout) rootView,
          confirmReceivingAddress, confirmReceivingAddressEdit, confirmReceivingNamePhone);
    }
    // id holds the identifier set just before the failed lookup. For example, if only
    // confirmReceivingNamePhone is absent, its full resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
