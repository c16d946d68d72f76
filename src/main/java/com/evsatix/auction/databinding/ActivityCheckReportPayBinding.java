/*
 * Wraps the views of the activity_check_report_pay layout, a ConstraintLayout root with
 * twenty-three required children, in typed, final fields. Construction follows one path: an
 * inflate overload inflates the layout resource and passes its root to bind, or a caller runs bind
 * on a tree it already has. bind checks each child in a fixed order and throws on the first one it
 * cannot find, so a returned binding never holds a null field. Several ID names here also appear
 * in the check-report binding, but they are not always bound to the same view class, so each
 * binding's field types must be read separately.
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

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCheckReportPayBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkReportBottomLayout;

  @NonNull
  public final ConstraintLayout checkReportInfoLayout;

  @NonNull
  public final AppCompatTextView checkReportLiabilityDisclaimer;

  @NonNull
  public final AppCompatTextView checkReportMoney;

  @NonNull
  public final AppCompatTextView checkReportMoneyNote;

  @NonNull
  public final AppCompatTextView checkReportNoPayPasswordNote;

  @NonNull
  public final AppCompatTextView checkReportPay;

  @NonNull
  public final AppCompatTextView checkReportPayCancel;

  /**
   * The only editable view this binding holds; every other text view here is an AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText checkReportPayPassword;

  @NonNull
  public final ConstraintLayout checkReportPayPasswordLayout;

  @NonNull
  public final AppCompatTextView checkReportPayPasswordNote;

  /**
   * The image and note views come in three pairs, Balance, Coupon and Wx, each an
   * AppCompatImageView with an AppCompatTextView, and each is looked up and stored on its own with
   * nothing linking a pair in code.
   */
  @NonNull
  public final AppCompatImageView checkReportPayTypeBalanceImage;

  @NonNull
  public final AppCompatTextView checkReportPayTypeBalanceNote;

  @NonNull
  public final AppCompatImageView checkReportPayTypeCouponImage;

  @NonNull
  public final AppCompatTextView checkReportPayTypeCouponNote;

  @NonNull
  public final ConstraintLayout checkReportPayTypeLayout;

  @NonNull
  public final AppCompatTextView checkReportPayTypeNote;

  @NonNull
  public final AppCompatImageView checkReportPayTypeWxImage;

  @NonNull
  public final AppCompatTextView checkReportPayTypeWxNote;

  @NonNull
  public final MultipleStatusView checkReportStatusView;

  @NonNull
  public final AuctionToolBar checkReportToolBar;

  /**
   * Read-only here, while the check-report binding declares a view with this same ID name as
   * AppCompatEditText; code shared by both screens can rely only on the TextView API common to
   * both classes.
   */
  @NonNull
  public final AppCompatTextView checkReportVin;

  @NonNull
  public final AppCompatTextView checkReportVinNote;

  /**
   * Private, so bind is the only caller; the parameters arrive already checked non-null and in the
   * same order as the lookups in bind.
   */
  private ActivityCheckReportPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkReportBottomLayout,
      @NonNull ConstraintLayout checkReportInfoLayout,
      @NonNull AppCompatTextView checkReportLiabilityDisclaimer,
      @NonNull AppCompatTextView checkReportMoney,
      @NonNull AppCompatTextView checkReportMoneyNote,
      @NonNull AppCompatTextView checkReportNoPayPasswordNote,
      @NonNull AppCompatTextView checkReportPay, @NonNull AppCompatTextView checkReportPayCancel,
      @NonNull AppCompatEditText checkReportPayPassword,
      @NonNull ConstraintLayout checkReportPayPasswordLayout,
      @NonNull AppCompatTextView checkReportPayPasswordNote,
      @NonNull AppCompatImageView checkReportPayTypeBalanceImage,
      @NonNull AppCompatTextView checkReportPayTypeBalanceNote,
      @NonNull AppCompatImageView checkReportPayTypeCouponImage,
      @NonNull AppCompatTextView checkReportPayTypeCouponNote,
      @NonNull ConstraintLayout checkReportPayTypeLayout,
      @NonNull AppCompatTextView checkReportPayTypeNote,
      @NonNull AppCompatImageView checkReportPayTypeWxImage,
      @NonNull AppCompatTextView checkReportPayTypeWxNote,
      @NonNull MultipleStatusView checkReportStatusView, @NonNull AuctionToolBar checkReportToolBar,
      @NonNull AppCompatTextView checkReportVin, @NonNull AppCompatTextView checkReportVinNote) {
    // Each field is assigned exactly once here and is final, so a binding cannot be re-pointed at
    // views from another tree.
    this.rootView = rootView;
    this.checkReportBottomLayout = checkReportBottomLayout;
    this.checkReportInfoLayout = checkReportInfoLayout;
    this.checkReportLiabilityDisclaimer = checkReportLiabilityDisclaimer;
    this.checkReportMoney = checkReportMoney;
    this.checkReportMoneyNote = checkReportMoneyNote;
    this.checkReportNoPayPasswordNote = checkReportNoPayPasswordNote;
    this.checkReportPay = checkReportPay;
    this.checkReportPayCancel = checkReportPayCancel;
    this.checkReportPayPassword = checkReportPayPassword;
    this.checkReportPayPasswordLayout = checkReportPayPasswordLayout;
    this.checkReportPayPasswordNote = checkReportPayPasswordNote;
    this.checkReportPayTypeBalanceImage = checkReportPayTypeBalanceImage;
    this.checkReportPayTypeBalanceNote = checkReportPayTypeBalanceNote;
    this.checkReportPayTypeCouponImage = checkReportPayTypeCouponImage;
    this.checkReportPayTypeCouponNote = checkReportPayTypeCouponNote;
    this.checkReportPayTypeLayout = checkReportPayTypeLayout;
    this.checkReportPayTypeNote = checkReportPayTypeNote;
    this.checkReportPayTypeWxImage = checkReportPayTypeWxImage;
    this.checkReportPayTypeWxNote = checkReportPayTypeWxNote;
    this.checkReportStatusView = checkReportStatusView;
    this.checkReportToolBar = checkReportToolBar;
    this.checkReportVin = checkReportVin;
    this.checkReportVinNote = checkReportVinNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost layout view, the one to hand to the component that shows this screen.
    return rootView;
  }

  @NonNull
  public static ActivityCheckReportPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckReportPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false so this call returns the layout's own root, never parent,
    // which keeps the input to bind the same for both overloads; parent is still used to build
    // layout parameters of its type.
    View root = inflater.inflate(R.layout.activity_check_report_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    // bind does every lookup, so a layout missing a required view fails here, after inflation has
    // run and, if requested, after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckReportPayBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // With twenty-three lookups in fixed order, only the earliest missing ID is reported; if
      // checkReportPay and checkReportVinNote are both absent, the message names checkReportPay
      // and a second run is needed to find the other.
      id = R.id.checkReportBottomLayout;
      ConstraintLayout checkReportBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportBottomLayout == null) {
        break missingId;
      }

      id = R.id.checkReportInfoLayout;
      ConstraintLayout checkReportInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportInfoLayout == null) {
        break missingId;
      }

      id = R.id.checkReportLiabilityDisclaimer;
      // The generic result is cast to AppCompatTextView at this assignment, so a view found under
      // this ID with a different class throws ClassCastException instead of reaching the
      // missing-view message.
      AppCompatTextView checkReportLiabilityDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (checkReportLiabilityDisclaimer == null) {
        break missingId;
      }

      id = R.id.checkReportMoney;
      AppCompatTextView checkReportMoney = ViewBindings.findChildViewById(rootView, id);
      if (checkReportMoney == null) {
        break missingId;
      }

      id = R.id.checkReportMoneyNote;
      AppCompatTextView checkReportMoneyNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportMoneyNote == null) {
        break missingId;
      }

      id = R.id.checkReportNoPayPasswordNote;
      AppCompatTextView checkReportNoPayPasswordNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportNoPayPasswordNote == null) {
        break missingId;
      }

      id = R.id.checkReportPay;
      AppCompatTextView checkReportPay = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPay == null) {
        break missingId;
      }

      id = R.id.checkReportPayCancel;
      AppCompatTextView checkReportPayCancel = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayCancel == null) {
        break missingId;
      }

      id = R.id.checkReportPayPassword;
      // Must be an AppCompatEditText in this layout; a plain text view under this ID would pass
      // the null check only to fail the cast on this line.
      AppCompatEditText checkReportPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayPassword == null) {
        break missingId;
      }

      id = R.id.checkReportPayPasswordLayout;
      ConstraintLayout checkReportPayPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayPasswordLayout == null) {
        break missingId;
      }

      id = R.id.checkReportPayPasswordNote;
      AppCompatTextView checkReportPayPasswordNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayPasswordNote == null) {
        break missingId;
      }

      // The pay-type images are checked only for presence; bind sets no image, visibility or
      // selection state on them.
      id = R.id.checkReportPayTypeBalanceImage;
      AppCompatImageView checkReportPayTypeBalanceImage = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeBalanceImage == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeBalanceNote;
      AppCompatTextView checkReportPayTypeBalanceNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeBalanceNote == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeCouponImage;
      AppCompatImageView checkReportPayTypeCouponImage = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeCouponImage == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeCouponNote;
      AppCompatTextView checkReportPayTypeCouponNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeCouponNote == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeLayout;
      ConstraintLayout checkReportPayTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeLayout == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeNote;
      AppCompatTextView checkReportPayTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeNote == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeWxImage;
      AppCompatImageView checkReportPayTypeWxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeWxImage == null) {
        break missingId;
      }

      id = R.id.checkReportPayTypeWxNote;
      AppCompatTextView checkReportPayTypeWxNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportPayTypeWxNote == null) {
        break missingId;
      }

      id = R.id.checkReportStatusView;
      MultipleStatusView checkReportStatusView = ViewBindings.findChildViewById(rootView, id);
      if (checkReportStatusView == null) {
        break missingId;
      }

      id = R.id.checkReportToolBar;
      AuctionToolBar checkReportToolBar = ViewBindings.findChildViewById(rootView, id);
      if (checkReportToolBar == null) {
        break missingId;
      }

      // Looked up as AppCompatTextView; since AppCompatEditText is a subclass of it, an editable
      // view under this ID would also bind here, while the reverse would fail in the other
      // binding.
      id = R.id.checkReportVin;
      AppCompatTextView checkReportVin = ViewBindings.findChildViewById(rootView, id);
      if (checkReportVin == null) {
        break missingId;
      }

      id = R.id.checkReportVinNote;
      AppCompatTextView checkReportVinNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportVinNote == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after all twenty-three
      // children were found, so a wrong root class surfaces as ClassCastException, not as a
      // missing ID.
      return new ActivityCheckReportPayBinding((ConstraintLayout) rootView,
          checkReportBottomLayout, checkReportInfoLayout, checkReportLiabilityDisclaimer,
          checkReportMoney, checkReportMoneyNote, checkReportNoPayPasswordNote, checkReportPay,
          checkReportPayCancel, checkReportPayPassword, checkReportPayPasswordLayout,
          checkReportPayPasswordNote, checkReportPayTypeBalanceImage, checkReportPayTypeBalanceNote,
          checkReportPayTypeCouponImage, checkReportPayTypeCouponNote, checkReportPayTypeLayout,
          checkReportPayTypeNote, checkReportPayTypeWxImage, checkReportPayTypeWxNote,
          checkReportStatusView, checkReportToolBar, checkReportVin, checkReportVinNote);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.evsatix.auction:id/checkReportPayPassword", so the message names the exact ID to
    // restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing here catches it, so it reaches whoever called bind or
    // inflate and leaves no partial binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
