/*
 * Binds the activity_certification_personal_first layout by finding twenty-three child views by id
 * under its ConstraintLayout root and holding them in public final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks each id in turn, stops at the first
 * one not found and throws; otherwise it calls the private constructor. A returned binding
 * therefore holds a non-null reference for every field, fixed for its lifetime. The views are a
 * nested ConstraintLayout, one plain View, image views, text views and a tool bar, each typed as
 * its field.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCertificationPersonalFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root; it is looked up like any other child and is a
   * separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout certificationBottomLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast failure.
   */
  @NonNull
  public final View certificationEmptyOne;

  @NonNull
  public final AppCompatTextView certificationFirstContent;

  @NonNull
  public final AppCompatTextView certificationFirstNote;

  @NonNull
  public final AppCompatImageView certificationFlashStrongly;

  @NonNull
  public final AppCompatImageView certificationMissingBorder;

  /**
   * Each Face image view comes with a Delete image view and a Note text view, and each is looked
   * up on its own. bind treats the three as independent, so a missing Note fails the binding even
   * when the image is present.
   */
  @NonNull
  public final AppCompatImageView certificationNationalEmblemFace;

  @NonNull
  public final AppCompatImageView certificationNationalEmblemFaceDelete;

  @NonNull
  public final AppCompatTextView certificationNationalEmblemFaceNote;

  @NonNull
  public final AppCompatImageView certificationPhotoBlurry;

  @NonNull
  public final AppCompatImageView certificationPortraitFace;

  @NonNull
  public final AppCompatImageView certificationPortraitFaceDelete;

  @NonNull
  public final AppCompatTextView certificationPortraitFaceNote;

  @NonNull
  public final AppCompatTextView certificationSecondNote;

  /**
   * The Standard fields mix types: three are AppCompatTextView while certificationStandardShooting
   * is an AppCompatImageView. A layout that swaps these classes fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView certificationStandardFlashStrongly;

  @NonNull
  public final AppCompatTextView certificationStandardMissingBorder;

  @NonNull
  public final AppCompatTextView certificationStandardPhotoBlurry;

  @NonNull
  public final AppCompatImageView certificationStandardShooting;

  @NonNull
  public final AppCompatTextView certificationStandardShootingNote;

  /**
   * Held as AppCompatTextView; if the layout places another class under this id, bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView certificationSubmit;

  @NonNull
  public final AppCompatTextView certificationThirdContent;

  @NonNull
  public final AppCompatTextView certificationThirdNote;

  @NonNull
  public final AuctionToolBar certificationToolBar;

  /**
   * Private, so instances come only from bind. Parameters arrive in the same alphabetical order in
   * which bind looks them up, and each is stored unchanged.
   */
  private ActivityCertificationPersonalFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout certificationBottomLayout, @NonNull View certificationEmptyOne,
      @NonNull AppCompatTextView certificationFirstContent,
      @NonNull AppCompatTextView certificationFirstNote,
      @NonNull AppCompatImageView certificationFlashStrongly,
      @NonNull AppCompatImageView certificationMissingBorder,
      @NonNull AppCompatImageView certificationNationalEmblemFace,
      @NonNull AppCompatImageView certificationNationalEmblemFaceDelete,
      @NonNull AppCompatTextView certificationNationalEmblemFaceNote,
      @NonNull AppCompatImageView certificationPhotoBlurry,
      @NonNull AppCompatImageView certificationPortraitFace,
      @NonNull AppCompatImageView certificationPortraitFaceDelete,
      @NonNull AppCompatTextView certificationPortraitFaceNote,
      @NonNull AppCompatTextView certificationSecondNote,
      @NonNull AppCompatTextView certificationStandardFlashStrongly,
      @NonNull AppCompatTextView certificationStandardMissingBorder,
      @NonNull AppCompatTextView certificationStandardPhotoBlurry,
      @NonNull AppCompatImageView certificationStandardShooting,
      @NonNull AppCompatTextView certificationStandardShootingNote,
      @NonNull AppCompatTextView certificationSubmit,
      @NonNull AppCompatTextView certificationThirdContent,
      @NonNull AppCompatTextView certificationThirdNote,
      @NonNull AuctionToolBar certificationToolBar) {
    this.rootView = rootView;
    this.certificationBottomLayout = certificationBottomLayout;
    this.certificationEmptyOne = certificationEmptyOne;
    this.certificationFirstContent = certificationFirstContent;
    this.certificationFirstNote = certificationFirstNote;
    this.certificationFlashStrongly = certificationFlashStrongly;
    this.certificationMissingBorder = certificationMissingBorder;
    this.certificationNationalEmblemFace = certificationNationalEmblemFace;
    this.certificationNationalEmblemFaceDelete = certificationNationalEmblemFaceDelete;
    this.certificationNationalEmblemFaceNote = certificationNationalEmblemFaceNote;
    this.certificationPhotoBlurry = certificationPhotoBlurry;
    this.certificationPortraitFace = certificationPortraitFace;
    this.certificationPortraitFaceDelete = certificationPortraitFaceDelete;
    this.certificationPortraitFaceNote = certificationPortraitFaceNote;
    this.certificationSecondNote = certificationSecondNote;
    this.certificationStandardFlashStrongly = certificationStandardFlashStrongly;
    this.certificationStandardMissingBorder = certificationStandardMissingBorder;
    this.certificationStandardPhotoBlurry = certificationStandardPhotoBlurry;
    this.certificationStandardShooting = certificationStandardShooting;
    this.certificationStandardShootingNote = certificationStandardShootingNote;
    this.certificationSubmit = certificationSubmit;
    this.certificationThirdContent = certificationThirdContent;
    this.certificationThirdNote = certificationThirdNote;
    // Fields are final and assigned once here, so a binding never switches to other views; a
    // re-inflated layout needs a new bind call.
    this.certificationToolBar = certificationToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, after its cast to ConstraintLayout; no new view is
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityCertificationPersonalFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the root is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationPersonalFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned root is always the
    // layout's own root and bind searches it. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_certification_personal_first, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true. parent must then be non-null, or this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationPersonalFirstBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. Because id is overwritten right before each lookup,
      // a break always leaves the failing id in it, and later ids are never searched.
      id = R.id.certificationBottomLayout;
      ConstraintLayout certificationBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationBottomLayout == null) {
        break missingId;
      }

      id = R.id.certificationEmptyOne;
      // No cast applies here beyond View, so this lookup can fail only by returning null.
      View certificationEmptyOne = ViewBindings.findChildViewById(rootView, id);
      if (certificationEmptyOne == null) {
        break missingId;
      }

      id = R.id.certificationFirstContent;
      // The declared local type decides the cast inside findChildViewById. A view of another class
      // under this id throws ClassCastException at this assignment, not the missing-view
      // exception.
      AppCompatTextView certificationFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (certificationFirstContent == null) {
        break missingId;
      }

      id = R.id.certificationFirstNote;
      AppCompatTextView certificationFirstNote = ViewBindings.findChildViewById(rootView, id);
      if (certificationFirstNote == null) {
        break missingId;
      }

      id = R.id.certificationFlashStrongly;
      AppCompatImageView certificationFlashStrongly = ViewBindings.findChildViewById(rootView, id);
      if (certificationFlashStrongly == null) {
        break missingId;
      }

      id = R.id.certificationMissingBorder;
      AppCompatImageView certificationMissingBorder = ViewBindings.findChildViewById(rootView, id);
      if (certificationMissingBorder == null) {
        break missingId;
      }

      id = R.id.certificationNationalEmblemFace;
      AppCompatImageView certificationNationalEmblemFace = ViewBindings.findChildViewById(rootView, id);
      if (certificationNationalEmblemFace == null) {
        break missingId;
      }

      id = R.id.certificationNationalEmblemFaceDelete;
      AppCompatImageView certificationNationalEmblemFaceDelete = ViewBindings.findChildViewById(rootView, id);
      if (certificationNationalEmblemFaceDelete == null) {
        break missingId;
      }

      id = R.id.certificationNationalEmblemFaceNote;
      AppCompatTextView certificationNationalEmblemFaceNote = ViewBindings.findChildViewById(rootView, id);
      if (certificationNationalEmblemFaceNote == null) {
        break missingId;
      }

      // With both certificationPhotoBlurry and certificationSubmit absent, the break here ends the
      // search at the tenth of twenty-three lookups, so only certificationPhotoBlurry is named in
      // the exception.
      id = R.id.certificationPhotoBlurry;
      AppCompatImageView certificationPhotoBlurry = ViewBindings.findChildViewById(rootView, id);
      if (certificationPhotoBlurry == null) {
        break missingId;
      }

      id = R.id.certificationPortraitFace;
      AppCompatImageView certificationPortraitFace = ViewBindings.findChildViewById(rootView, id);
      if (certificationPortraitFace == null) {
        break missingId;
      }

      id = R.id.certificationPortraitFaceDelete;
      AppCompatImageView certificationPortraitFaceDelete = ViewBindings.findChildViewById(rootView, id);
      if (certificationPortraitFaceDelete == null) {
        break missingId;
      }

      id = R.id.certificationPortraitFaceNote;
      AppCompatTextView certificationPortraitFaceNote = ViewBindings.findChildViewById(rootView, id);
      if (certificationPortraitFaceNote == null) {
        break missingId;
      }

      id = R.id.certificationSecondNote;
      AppCompatTextView certificationSecondNote = ViewBindings.findChildViewById(rootView, id);
      if (certificationSecondNote == null) {
        break missingId;
      }

      id = R.id.certificationStandardFlashStrongly;
      AppCompatTextView certificationStandardFlashStrongly = ViewBindings.findChildViewById(rootView, id);
      if (certificationStandardFlashStrongly == null) {
        break missingId;
      }

      id = R.id.certificationStandardMissingBorder;
      AppCompatTextView certificationStandardMissingBorder = ViewBindings.findChildViewById(rootView, id);
      if (certificationStandardMissingBorder == null) {
        break missingId;
      }

      id = R.id.certificationStandardPhotoBlurry;
      AppCompatTextView certificationStandardPhotoBlurry = ViewBindings.findChildViewById(rootView, id);
      if (certificationStandardPhotoBlurry == null) {
        break missingId;
      }

      // certificationStandardShooting is looked up as an image view between text-view ids,
      // following the alphabetical order rather than grouping by type.
      id = R.id.certificationStandardShooting;
      AppCompatImageView certificationStandardShooting = ViewBindings.findChildViewById(rootView, id);
      if (certificationStandardShooting == null) {
        break missingId;
      }

      id = R.id.certificationStandardShootingNote;
      AppCompatTextView certificationStandardShootingNote = ViewBindings.findChildViewById(rootView, id);
      if (certificationStandardShootingNote == null) {
        break missingId;
      }

      id = R.id.certificationSubmit;
      AppCompatTextView certificationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (certificationSubmit == null) {
        break missingId;
      }

      id = R.id.certificationThirdContent;
      AppCompatTextView certificationThirdContent = ViewBindings.findChildViewById(rootView, id);
      if (certificationThirdContent == null) {
        break missingId;
      }

      id = R.id.certificationThirdNote;
      AppCompatTextView certificationThirdNote = ViewBindings.findChildViewById(rootView, id);
      if (certificationThirdNote == null) {
        break missingId;
      }

      // Last of the twenty-three checks; passing it means every field of the new binding is
      // non-null.
      id = R.id.certificationToolBar;
      AuctionToolBar certificationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (certificationToolBar == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup. A root of another class throws
      // ClassCastException even when all twenty-three children exist.
      return new ActivityCertificationPersonalFirstBinding((ConstraintLayout) rootView,
          certificationBottomLayout, certificationEmptyOne, certificationFirstContent,
          certificationFirstNote, certificationFlashStrongly, certificationMissingBorder,
          certificationNationalEmblemFace, certificationNationalEmblemFaceDelete,
          certificationNationalEmblemFaceNote, certificationPhotoBlurry, certificationPortraitFace,
          certificationPortraitFaceDelete, certificationPortraitFaceNote, certificationSecondNote,
          certificationStandardFlashStrongly, certificationStandardMissingBorder,
          certificationStandardPhotoBlurry, certificationStandardShooting,
          certificationStandardShootingNote, certificationSubmit, certificationThirdContent,
          certificationThirdNote, certificationToolBar);
    }
    // getResourceName returns "package:type/entry". If certificationToolBar is absent, the message
    // reads "Missing required view with ID: com.evsatix.auction:id/certificationToolBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure: bind either returns a complete binding or throws this
    // NullPointerException, so callers need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
