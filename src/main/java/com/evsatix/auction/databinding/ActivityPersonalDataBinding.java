/*
 * Binds the activity_personal_data layout to typed fields: the root, a toolbar, and groups of text
 * and image views. inflate creates the view tree, and bind resolves the eleven child views by id
 * in declaration order. If any view is missing, bind throws a NullPointerException that carries
 * that view's resource name. Because a binding is built only when every view was found, code that
 * holds one can use its fields without null checks.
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

/**
 * The public fields are final and are set only by the private constructor, which bind calls after
 * all lookups pass.
 */
public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionToolBar auctionToolBar;

  @NonNull
  public final AppCompatImageView personalDataAvatar;

  @NonNull
  public final AppCompatTextView personalDataAvatarNote;

  @NonNull
  public final AppCompatTextView personalDataNickName;

  @NonNull
  public final AppCompatImageView personalDataNickNameImage;

  @NonNull
  public final AppCompatTextView personalDataNickNameNote;

  @NonNull
  public final AppCompatTextView personalDataPhone;

  @NonNull
  public final AppCompatTextView personalDataPhoneNote;

  @NonNull
  public final AppCompatTextView personalDataPlace;

  @NonNull
  public final AppCompatImageView personalDataPlaceImage;

  @NonNull
  public final AppCompatTextView personalDataPlaceNote;

  /**
   * Reached only from bind, with every argument already checked for null and cast to its declared
   * type.
   */
  private ActivityPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionToolBar auctionToolBar, @NonNull AppCompatImageView personalDataAvatar,
      @NonNull AppCompatTextView personalDataAvatarNote,
      @NonNull AppCompatTextView personalDataNickName,
      @NonNull AppCompatImageView personalDataNickNameImage,
      @NonNull AppCompatTextView personalDataNickNameNote,
      @NonNull AppCompatTextView personalDataPhone, @NonNull AppCompatTextView personalDataPhoneNote,
      @NonNull AppCompatTextView personalDataPlace,
      @NonNull AppCompatImageView personalDataPlaceImage,
      @NonNull AppCompatTextView personalDataPlaceNote) {
    this.rootView = rootView;
    this.auctionToolBar = auctionToolBar;
    this.personalDataAvatar = personalDataAvatar;
    this.personalDataAvatarNote = personalDataAvatarNote;
    this.personalDataNickName = personalDataNickName;
    this.personalDataNickNameImage = personalDataNickNameImage;
    this.personalDataNickNameNote = personalDataNickNameNote;
    this.personalDataPhone = personalDataPhone;
    this.personalDataPhoneNote = personalDataPhoneNote;
    this.personalDataPlace = personalDataPlace;
    this.personalDataPlaceImage = personalDataPlaceImage;
    this.personalDataPlaceNote = personalDataPlaceNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, typed as ConstraintLayout. Every other field is a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is responsible for placing the
    // root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done separately below, so a binding is still returned when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The freshly inflated root then goes through the same checks as a root the caller binds
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookups run in field order. When several views are absent, only the first in this
      // order is reported. For example, if both personalDataPhone and personalDataPlace are
      // missing, the message names personalDataPhone.
      id = R.id.auctionToolBar;
      AuctionToolBar auctionToolBar = ViewBindings.findChildViewById(rootView, id);
      if (auctionToolBar == null) {
        break missingId;
      }

      // The declared type of the local variable decides the cast. An id that resolves to a view of
      // another class throws ClassCastException at this assignment instead of returning null.
      id = R.id.personalDataAvatar;
      AppCompatImageView personalDataAvatar = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAvatar == null) {
        break missingId;
      }

      id = R.id.personalDataAvatarNote;
      AppCompatTextView personalDataAvatarNote = ViewBindings.findChildViewById(rootView, id);
      if (personalDataAvatarNote == null) {
        break missingId;
      }

      id = R.id.personalDataNickName;
      AppCompatTextView personalDataNickName = ViewBindings.findChildViewById(rootView, id);
      if (personalDataNickName == null) {
        break missingId;
      }

      id = R.id.personalDataNickNameImage;
      AppCompatImageView personalDataNickNameImage = ViewBindings.findChildViewById(rootView, id);
      if (personalDataNickNameImage == null) {
        break missingId;
      }

      id = R.id.personalDataNickNameNote;
      AppCompatTextView personalDataNickNameNote = ViewBindings.findChildViewById(rootView, id);
      if (personalDataNickNameNote == null) {
        break missingId;
      }

      id = R.id.personalDataPhone;
      AppCompatTextView personalDataPhone = ViewBindings.findChildViewById(rootView, id);
      if (personalDataPhone == null) {
        break missingId;
      }

      id = R.id.personalDataPhoneNote;
      AppCompatTextView personalDataPhoneNote = ViewBindings.findChildViewById(rootView, id);
      if (personalDataPhoneNote == null) {
        break missingId;
      }

      id = R.id.personalDataPlace;
      AppCompatTextView personalDataPlace = ViewBindings.findChildViewById(rootView, id);
      if (personalDataPlace == null) {
        break missingId;
      }

      id = R.id.personalDataPlaceImage;
      AppCompatImageView personalDataPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (personalDataPlaceImage == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means all eleven lookups succeeded.
      id = R.id.personalDataPlaceNote;
      AppCompatTextView personalDataPlaceNote = ViewBindings.findChildViewById(rootView, id);
      if (personalDataPlaceNote == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws before any binding exists.
      return new ActivityPersonalDataBinding((ConstraintLayout) rootView, auctionToolBar,
          personalDataAvatar, personalDataAvatarNote, personalDataNickName,
          personalDataNickNameImage, personalDataNickNameNote, personalDataPhone,
          personalDataPhoneNote, personalDataPlace, personalDataPlaceImage, personalDataPlaceNote);
    }
    // The id here is the one assigned just before the failed lookup. It is turned into a readable
    // resource name so the error message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
