/*
 * Holds typed references to every view with an ID in the confirm-order layout, so callers reach
 * them without their own lookups. A caller gets an instance either from one of the two inflate
 * methods or by passing an already inflated tree to bind. Both inflate paths end in bind. bind
 * looks up thirty-one IDs in a fixed order and builds the object only when all are found;
 * otherwise it throws, naming the first ID it could not find. All references are final and set
 * once in the private constructor, so they never change after bind returns.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Instances come only from bind, because the constructor is private. Any instance therefore holds
 * non-null references for every field.
 */
public final class ActivityAccessoriesConfirmOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to ConstraintLayout, so a layout whose
   * root is another type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkReportPayTypeWxImage;

  @NonNull
  public final ShapeTextView confirmAddressAdd;

  @NonNull
  public final ConstraintLayout confirmAddressLayout;

  @NonNull
  public final ConstraintLayout confirmBottomLayout;

  @NonNull
  public final AppCompatImageView confirmCarAvatar;

  @NonNull
  public final AppCompatTextView confirmCarInfo;

  @NonNull
  public final ConstraintLayout confirmCarInfoLayout;

  @NonNull
  public final AppCompatTextView confirmCarTitle;

  @NonNull
  public final AppCompatEditText confirmCountEdit;

  @NonNull
  public final ConstraintLayout confirmCountLayout;

  @NonNull
  public final AppCompatTextView confirmCountNote;

  @NonNull
  public final AppCompatTextView confirmCountPlus;

  @NonNull
  public final AppCompatTextView confirmCountReduce;

  /**
   * A ConstraintLayout Group holds no views itself. Its visibility is applied to the views it
   * references, so setting it shows or hides that whole set at once.
   */
  @NonNull
  public final Group confirmNoAddressGroup;

  @NonNull
  public final AppCompatTextView confirmNoAddressText;

  @NonNull
  public final ConstraintLayout confirmPayTypeLayout;

  @NonNull
  public final AppCompatTextView confirmPayTypeWxNote;

  @NonNull
  public final ShapeTextView confirmPayment;

  @NonNull
  public final AppCompatTextView confirmPaymentMoney;

  @NonNull
  public final AppCompatTextView confirmPriceContent;

  @NonNull
  public final ConstraintLayout confirmPriceLayout;

  @NonNull
  public final AppCompatTextView confirmPriceNote;

  @NonNull
  public final AppCompatTextView confirmReceivingAddress;

  @NonNull
  public final ShapeTextView confirmReceivingAddressEdit;

  /**
   * This is also a Group. Changing its visibility changes every view it references, not just one.
   */
  @NonNull
  public final Group confirmReceivingAddressGroup;

  @NonNull
  public final AppCompatTextView confirmReceivingNamePhone;

  @NonNull
  public final AppCompatEditText confirmRemarkEdit;

  @NonNull
  public final ConstraintLayout confirmRemarkLayout;

  @NonNull
  public final AppCompatTextView confirmRemarkTitle;

  @NonNull
  public final MultipleStatusView confirmStatusView;

  @NonNull
  public final AuctionToolBar confirmToolBar;

  private ActivityAccessoriesConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkReportPayTypeWxImage,
      @NonNull ShapeTextView confirmAddressAdd, @NonNull ConstraintLayout confirmAddressLayout,
      @NonNull ConstraintLayout confirmBottomLayout, @NonNull AppCompatImageView confirmCarAvatar,
      @NonNull AppCompatTextView confirmCarInfo, @NonNull ConstraintLayout confirmCarInfoLayout,
      @NonNull AppCompatTextView confirmCarTitle, @NonNull AppCompatEditText confirmCountEdit,
      @NonNull ConstraintLayout confirmCountLayout, @NonNull AppCompatTextView confirmCountNote,
      @NonNull AppCompatTextView confirmCountPlus, @NonNull AppCompatTextView confirmCountReduce,
      @NonNull Group confirmNoAddressGroup, @NonNull AppCompatTextView confirmNoAddressText,
      @NonNull ConstraintLayout confirmPayTypeLayout,
      @NonNull AppCompatTextView confirmPayTypeWxNote, @NonNull ShapeTextView confirmPayment,
      @NonNull AppCompatTextView confirmPaymentMoney, @NonNull AppCompatTextView confirmPriceContent,
      @NonNull ConstraintLayout confirmPriceLayout, @NonNull AppCompatTextView confirmPriceNote,
      @NonNull AppCompatTextView confirmReceivingAddress,
      @NonNull ShapeTextView confirmReceivingAddressEdit,
      @NonNull Group confirmReceivingAddressGroup,
      @NonNull AppCompatTextView confirmReceivingNamePhone,
      @NonNull AppCompatEditText confirmRemarkEdit, @NonNull ConstraintLayout confirmRemarkLayout,
      @NonNull AppCompatTextView confirmRemarkTitle,
      @NonNull MultipleStatusView confirmStatusView, @NonNull AuctionToolBar confirmToolBar) {
    this.rootView = rootView;
    this.checkReportPayTypeWxImage = checkReportPayTypeWxImage;
    this.confirmAddressAdd = confirmAddressAdd;
    this.confirmAddressLayout = confirmAddressLayout;
    this.confirmBottomLayout = confirmBottomLayout;
    this.confirmCarAvatar = confirmCarAvatar;
    this.confirmCarInfo = confirmCarInfo;
    this.confirmCarInfoLayout = confirmCarInfoLayout;
    this.confirmCarTitle = confirmCarTitle;
    this.confirmCountEdit = confirmCountEdit;
    this.confirmCountLayout = confirmCountLayout;
    this.confirmCountNote = confirmCountNote;
    this.confirmCountPlus = confirmCountPlus;
    this.confirmCountReduce = confirmCountReduce;
    this.confirmNoAddressGroup = confirmNoAddressGroup;
    this.confirmNoAddressText = confirmNoAddressText;
    this.confirmPayTypeLayout = confirmPayTypeLayout;
    this.confirmPayTypeWxNote = confirmPayTypeWxNote;
    this.confirmPayment = confirmPayment;
    this.confirmPaymentMoney = confirmPaymentMoney;
    this.confirmPriceContent = confirmPriceContent;
    this.confirmPriceLayout = confirmPriceLayout;
    this.confirmPriceNote = confirmPriceNote;
    this.confirmReceivingAddress = confirmReceivingAddress;
    this.confirmReceivingAddressEdit = confirmReceivingAddressEdit;
    this.confirmReceivingAddressGroup = confirmReceivingAddressGroup;
    this.confirmReceivingNamePhone = confirmReceivingNamePhone;
    this.confirmRemarkEdit = confirmRemarkEdit;
    this.confirmRemarkLayout = confirmRemarkLayout;
    this.confirmRemarkTitle = confirmRemarkTitle;
    this.confirmStatusView = confirmStatusView;
    this.confirmToolBar = confirmToolBar;
  }

  /**
   * Implements the ViewBinding contract with a narrower return type. Callers get the
   * ConstraintLayout directly, with no cast needed, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. The root therefore gets no LayoutParams from a
   * parent, which suits a root that is handed straight to an activity.
   */
  @NonNull
  public static ActivityAccessoriesConfirmOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityAccessoriesConfirmOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that match
    // parent from the layout's root attributes. The actual attach is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_accessories_confirm_order, parent, false);
    // Attaching happens here rather than inside inflate. inflate with attachToRoot true would
    // return the parent instead of the layout root, and bind needs the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the missing-view check applies
    // to both paths.
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere. Every required ID must be found
   * beneath rootView, or this method throws NullPointerException before any binding exists.
   */
  @NonNull
  public static ActivityAccessoriesConfirmOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the return and lands
    // on the throw, while id still holds the ID of the lookup that failed.
    missingId: {
      // id is reassigned before each lookup so the error path always reports the current one. For
      // example, if confirmCarTitle and confirmToolBar are both absent, the error names
      // confirmCarTitle because it is checked first.
      id = R.id.checkReportPayTypeWxImage;
      AppCompatImageView checkReportPayTypeWxImage = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure checked here. A view with the right ID but a different
      // class is not caught by this check; the assignment would fail with ClassCastException
      // instead.
      if (checkReportPayTypeWxImage == null) {
        break missingId;
      }

      id = R.id.confirmAddressAdd;
      ShapeTextView confirmAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressAdd == null) {
        break missingId;
      }

      id = R.id.confirmAddressLayout;
      ConstraintLayout confirmAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressLayout == null) {
        break missingId;
      }

      id = R.id.confirmBottomLayout;
      ConstraintLayout confirmBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmBottomLayout == null) {
        break missingId;
      }

      id = R.id.confirmCarAvatar;
      AppCompatImageView confirmCarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (confirmCarAvatar == null) {
        break missingId;
      }

      id = R.id.confirmCarInfo;
      AppCompatTextView confirmCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmCarInfo == null) {
        break missingId;
      }

      id = R.id.confirmCarInfoLayout;
      ConstraintLayout confirmCarInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmCarInfoLayout == null) {
        break missingId;
      }

      id = R.id.confirmCarTitle;
      AppCompatTextView confirmCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmCarTitle == null) {
        break missingId;
      }

      id = R.id.confirmCountEdit;
      AppCompatEditText confirmCountEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountEdit == null) {
        break missingId;
      }

      id = R.id.confirmCountLayout;
      ConstraintLayout confirmCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountLayout == null) {
        break missingId;
      }

      id = R.id.confirmCountNote;
      AppCompatTextView confirmCountNote = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountNote == null) {
        break missingId;
      }

      id = R.id.confirmCountPlus;
      AppCompatTextView confirmCountPlus = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountPlus == null) {
        break missingId;
      }

      id = R.id.confirmCountReduce;
      AppCompatTextView confirmCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountReduce == null) {
        break missingId;
      }

      id = R.id.confirmNoAddressGroup;
      Group confirmNoAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmNoAddressGroup == null) {
        break missingId;
      }

      id = R.id.confirmNoAddressText;
      AppCompatTextView confirmNoAddressText = ViewBindings.findChildViewById(rootView, id);
      if (confirmNoAddressText == null) {
        break missingId;
      }

      id = R.id.confirmPayTypeLayout;
      ConstraintLayout confirmPayTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayTypeLayout == null) {
        break missingId;
      }

      id = R.id.confirmPayTypeWxNote;
      AppCompatTextView confirmPayTypeWxNote = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayTypeWxNote == null) {
        break missingId;
      }

      id = R.id.confirmPayment;
      ShapeTextView confirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayment == null) {
        break missingId;
      }

      id = R.id.confirmPaymentMoney;
      AppCompatTextView confirmPaymentMoney = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentMoney == null) {
        break missingId;
      }

      id = R.id.confirmPriceContent;
      AppCompatTextView confirmPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceContent == null) {
        break missingId;
      }

      id = R.id.confirmPriceLayout;
      ConstraintLayout confirmPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceLayout == null) {
        break missingId;
      }

      id = R.id.confirmPriceNote;
      AppCompatTextView confirmPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (confirmPriceNote == null) {
        break missingId;
      }

      id = R.id.confirmReceivingAddress;
      AppCompatTextView confirmReceivingAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceivingAddress == null) {
        break missingId;
      }

      id = R.id.confirmReceivingAddressEdit;
      ShapeTextView confirmReceivingAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceivingAddressEdit == null) {
        break missingId;
      }

      id = R.id.confirmReceivingAddressGroup;
      Group confirmReceivingAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceivingAddressGroup == null) {
        break missingId;
      }

      id = R.id.confirmReceivingNamePhone;
      AppCompatTextView confirmReceivingNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceivingNamePhone == null) {
        break missingId;
      }

      id = R.id.confirmRemarkEdit;
      AppCompatEditText confirmRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemarkEdit == null) {
        break missingId;
      }

      id = R.id.confirmRemarkLayout;
      ConstraintLayout confirmRemarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemarkLayout == null) {
        break missingId;
      }

      id = R.id.confirmRemarkTitle;
      AppCompatTextView confirmRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemarkTitle == null) {
        break missingId;
      }

      id = R.id.confirmStatusView;
      MultipleStatusView confirmStatusView = ViewBindings.findChildViewById(rootView, id);
      if (confirmStatusView == null) {
        break missingId;
      }

      // This is the last of the thirty-one lookups. Reaching the return below means every earlier
      // lookup returned a non-null view.
      id = R.id.confirmToolBar;
      AuctionToolBar confirmToolBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmToolBar == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup has succeeded. A wrong root
      // type is therefore reported only when all IDs exist.
      return new ActivityAccessoriesConfirmOrderBinding((ConstraintLayout) rootView,
          checkReportPayTypeWxImage, confirmAddressAdd, confirmAddressLayout, confirmBottomLayout,
          confirmCarAvatar, confirmCarInfo, confirmCarInfoLayout, confirmCarTitle,
          confirmCountEdit, confirmCountLayout, confirmCountNote, confirmCountPlus,
          confirmCountReduce, confirmNoAddressGroup, confirmNoAddressText, confirmPayTypeLayout,
          confirmPayTypeWxNote, confirmPayment, confirmPaymentMoney, confirmPriceContent,
          confirmPriceLayout, confirmPriceNote, confirmReceivingAddress,
          confirmReceivingAddressEdit, confirmReceivingAddressGroup, confirmReceivingNamePhone,
          confirmRemarkEdit, confirmRemarkLayout, confirmRemarkTitle, confirmStatusView,
          confirmToolBar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view. getResources runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException, so callers that catch it must catch that type.
    // The message joins the fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
