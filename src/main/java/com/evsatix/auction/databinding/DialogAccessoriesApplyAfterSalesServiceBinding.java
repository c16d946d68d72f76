/*
 * Gives the after-sales request dialog typed access to its seven views: three ShapeTextView type
 * options, edit fields for the amount and the reason, and the cancel and submit texts. inflate
 * creates the dialog layout and passes the root to bind. bind finds each view by id under that
 * root and either builds the binding with all of them or throws, naming the first id it could not
 * find.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;

/**
 * Binds the after-sales request sheet of R.layout.dialog_accessories_apply_after_sales_service:
 * three service types, amount, reason and the two buttons. Every field is non-null once built,
 * because bind throws rather than returning a partial binding.
 */
public final class DialogAccessoriesApplyAfterSalesServiceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the dialog root to ConstraintLayout, so the layout
   * must use that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView salesServiceCancel;

  @NonNull
  public final AppCompatEditText salesServiceMoney;

  @NonNull
  public final AppCompatEditText salesServiceReason;

  @NonNull
  public final AppCompatTextView salesServiceSubmit;

  /**
   * ShapeTextView comes from a separate widget package. bind matches it only by id, so the layout
   * must declare this exact type under that id.
   */
  @NonNull
  public final ShapeTextView salesServiceTypeOne;

  @NonNull
  public final ShapeTextView salesServiceTypeThree;

  @NonNull
  public final ShapeTextView salesServiceTypeTwo;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private DialogAccessoriesApplyAfterSalesServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView salesServiceCancel, @NonNull AppCompatEditText salesServiceMoney,
      @NonNull AppCompatEditText salesServiceReason, @NonNull AppCompatTextView salesServiceSubmit,
      @NonNull ShapeTextView salesServiceTypeOne, @NonNull ShapeTextView salesServiceTypeThree,
      @NonNull ShapeTextView salesServiceTypeTwo) {
    this.rootView = rootView;
    this.salesServiceCancel = salesServiceCancel;
    this.salesServiceMoney = salesServiceMoney;
    this.salesServiceReason = salesServiceReason;
    this.salesServiceSubmit = salesServiceSubmit;
    this.salesServiceTypeOne = salesServiceTypeOne;
    this.salesServiceTypeThree = salesServiceTypeThree;
    this.salesServiceTypeTwo = salesServiceTypeTwo;
  }

  /**
   * Returns the dialog root as its concrete ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessoriesApplyAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessoriesApplyAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the dialog root itself is returned for bind. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_accessories_apply_after_sales_service, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessoriesApplyAfterSalesServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run in alphabetical id order, not in option order. salesServiceTypeThree is
    // looked up before salesServiceTypeTwo, so if both are missing the error names
    // salesServiceTypeThree.
    missingId: {
      id = R.id.salesServiceCancel;
      AppCompatTextView salesServiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (salesServiceCancel == null) {
        break missingId;
      }

      id = R.id.salesServiceMoney;
      AppCompatEditText salesServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (salesServiceMoney == null) {
        break missingId;
      }

      id = R.id.salesServiceReason;
      AppCompatEditText salesServiceReason = ViewBindings.findChildViewById(rootView, id);
      if (salesServiceReason == null) {
        break missingId;
      }

      id = R.id.salesServiceSubmit;
      AppCompatTextView salesServiceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (salesServiceSubmit == null) {
        break missingId;
      }

      id = R.id.salesServiceTypeOne;
      ShapeTextView salesServiceTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (salesServiceTypeOne == null) {
        break missingId;
      }

      id = R.id.salesServiceTypeThree;
      ShapeTextView salesServiceTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (salesServiceTypeThree == null) {
        break missingId;
      }

      id = R.id.salesServiceTypeTwo;
      ShapeTextView salesServiceTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (salesServiceTypeTwo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The constructor's argument order has to
      // match its parameters, with TypeThree before TypeTwo.
      return new DialogAccessoriesApplyAfterSalesServiceBinding((ConstraintLayout) rootView,
          salesServiceCancel, salesServiceMoney, salesServiceReason, salesServiceSubmit,
          salesServiceTypeOne, salesServiceTypeThree, salesServiceTypeTwo);
    }
    // getResourceName turns the failed id into its package:type/entry name, so a missing amount
    // field gives a message ending in id/salesServiceMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
