/*
 * Gives typed access to the twelve child views of the activity_accredit layout: six text views, a
 * check box, three image views, an AuctionToolBar and a plain View. inflate creates the layout and
 * passes its root to bind. bind looks up all twelve IDs one after another and calls the private
 * constructor only when every lookup succeeds. The root is reached through getRoot and each child
 * through a public final field set once. If an ID is absent, bind throws a NullPointerException
 * naming the first one it failed to find.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAccreditBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accreditAgreeBtn;

  @NonNull
  public final AppCompatTextView accreditAgreeCancelBtn;

  @NonNull
  public final AppCompatCheckBox accreditAgreement;

  @NonNull
  public final AppCompatTextView accreditCarTextNote;

  @NonNull
  public final AppCompatTextView accreditCarTextNoteSign;

  @NonNull
  public final AppCompatImageView accreditImage;

  @NonNull
  public final AppCompatTextView accreditLoginBtn;

  @NonNull
  public final AppCompatTextView accreditTextNote;

  @NonNull
  public final AuctionToolBar accreditToolBar;

  @NonNull
  public final AppCompatImageView accreditYTImage;

  @NonNull
  public final AppCompatImageView accreditYZImage;

  /**
   * Typed as plain View, so bind accepts any view type under the emptyView ID.
   */
  @NonNull
  public final View emptyView;

  /**
   * Takes the twelve child views in the same order as the fields; only bind calls it.
   */
  private ActivityAccreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accreditAgreeBtn,
      @NonNull AppCompatTextView accreditAgreeCancelBtn,
      @NonNull AppCompatCheckBox accreditAgreement,
      @NonNull AppCompatTextView accreditCarTextNote,
      @NonNull AppCompatTextView accreditCarTextNoteSign,
      @NonNull AppCompatImageView accreditImage,
      @NonNull AppCompatTextView accreditLoginBtn,
      @NonNull AppCompatTextView accreditTextNote,
      @NonNull AuctionToolBar accreditToolBar,
      @NonNull AppCompatImageView accreditYTImage,
      @NonNull AppCompatImageView accreditYZImage,
      @NonNull View emptyView) {
    this.rootView = rootView;
    this.accreditAgreeBtn = accreditAgreeBtn;
    this.accreditAgreeCancelBtn = accreditAgreeCancelBtn;
    this.accreditAgreement = accreditAgreement;
    this.accreditCarTextNote = accreditCarTextNote;
    this.accreditCarTextNoteSign = accreditCarTextNoteSign;
    this.accreditImage = accreditImage;
    this.accreditLoginBtn = accreditLoginBtn;
    this.accreditTextNote = accreditTextNote;
    this.accreditToolBar = accreditToolBar;
    this.accreditYTImage = accreditYTImage;
    this.accreditYZImage = accreditYZImage;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, not parent; passing parent
    // still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_accredit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccreditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which the exception below reports.
    int id;
    missingId: {
      // Lookups follow field order; with both accreditLoginBtn and emptyView missing, the
      // exception names accreditLoginBtn, the seventh ID, and emptyView is never searched.
      id = R.id.accreditAgreeBtn;
      AppCompatTextView accreditAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (accreditAgreeBtn == null) {
        break missingId;
      }

      id = R.id.accreditAgreeCancelBtn;
      AppCompatTextView accreditAgreeCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (accreditAgreeCancelBtn == null) {
        break missingId;
      }

      id = R.id.accreditAgreement;
      AppCompatCheckBox accreditAgreement = ViewBindings.findChildViewById(rootView, id);
      if (accreditAgreement == null) {
        break missingId;
      }

      id = R.id.accreditCarTextNote;
      AppCompatTextView accreditCarTextNote = ViewBindings.findChildViewById(rootView, id);
      if (accreditCarTextNote == null) {
        break missingId;
      }

      id = R.id.accreditCarTextNoteSign;
      AppCompatTextView accreditCarTextNoteSign = ViewBindings.findChildViewById(rootView, id);
      if (accreditCarTextNoteSign == null) {
        break missingId;
      }

      id = R.id.accreditImage;
      AppCompatImageView accreditImage = ViewBindings.findChildViewById(rootView, id);
      if (accreditImage == null) {
        break missingId;
      }

      id = R.id.accreditLoginBtn;
      AppCompatTextView accreditLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (accreditLoginBtn == null) {
        break missingId;
      }

      id = R.id.accreditTextNote;
      AppCompatTextView accreditTextNote = ViewBindings.findChildViewById(rootView, id);
      if (accreditTextNote == null) {
        break missingId;
      }

      id = R.id.accreditToolBar;
      AuctionToolBar accreditToolBar = ViewBindings.findChildViewById(rootView, id);
      if (accreditToolBar == null) {
        break missingId;
      }

      id = R.id.accreditYTImage;
      AppCompatImageView accreditYTImage = ViewBindings.findChildViewById(rootView, id);
      if (accreditYTImage == null) {
        break missingId;
      }

      id = R.id.accreditYZImage;
      AppCompatImageView accreditYZImage = ViewBindings.findChildViewById(rootView, id);
      if (accreditYZImage == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Found like the others; a missing emptyView, checked last, is reported only after the
      // eleven views before it were found.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Runs only after all twelve checks pass; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ActivityAccreditBinding((ConstraintLayout) rootView, accreditAgreeBtn,
          accreditAgreeCancelBtn, accreditAgreement, accreditCarTextNote, accreditCarTextNoteSign,
          accreditImage, accreditLoginBtn, accreditTextNote, accreditToolBar, accreditYTImage,
          accreditYZImage, emptyView);
    }
    // id still holds the failing lookup's ID, e.g. R.id.accreditYTImage when that is the first
    // missing view, giving a name ending in id/accreditYTImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, no binding is built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
