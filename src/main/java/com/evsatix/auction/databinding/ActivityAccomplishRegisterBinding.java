/*
 * Gives typed access to the seven views of the activity_accomplish_register layout: two password
 * edit fields, four text views and an AuctionToolBar. Both inflate overloads end in bind. bind
 * walks the seven IDs in a fixed order, keeping the current one in id, and builds the binding
 * through the private constructor only if every lookup succeeds. Callers read the root via getRoot
 * and each child via its public final field; nothing is reassigned after construction.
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

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAccomplishRegisterBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText accomplishPassword;

  @NonNull
  public final AppCompatEditText accomplishPasswordAgain;

  @NonNull
  public final AppCompatTextView accomplishRegister;

  @NonNull
  public final AppCompatTextView accomplishSettingCity;

  @NonNull
  public final AppCompatTextView accomplishSettingCityNote;

  @NonNull
  public final AppCompatTextView accomplishSettingPasswordNote;

  @NonNull
  public final AuctionToolBar accomplishToolBar;

  /**
   * Arguments arrive in the same order bind looks the views up and are stored unchanged.
   */
  private ActivityAccomplishRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText accomplishPassword,
      @NonNull AppCompatEditText accomplishPasswordAgain,
      @NonNull AppCompatTextView accomplishRegister,
      @NonNull AppCompatTextView accomplishSettingCity,
      @NonNull AppCompatTextView accomplishSettingCityNote,
      @NonNull AppCompatTextView accomplishSettingPasswordNote,
      @NonNull AuctionToolBar accomplishToolBar) {
    this.rootView = rootView;
    this.accomplishPassword = accomplishPassword;
    this.accomplishPasswordAgain = accomplishPasswordAgain;
    this.accomplishRegister = accomplishRegister;
    this.accomplishSettingCity = accomplishSettingCity;
    this.accomplishSettingCityNote = accomplishSettingCityNote;
    this.accomplishSettingPasswordNote = accomplishSettingPasswordNote;
    this.accomplishToolBar = accomplishToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccomplishRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout parameters are not
    // applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccomplishRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root instead of parent, so
    // bind receives the layout itself.
    View root = inflater.inflate(R.layout.activity_accomplish_register, parent, false);
    if (attachToParent) {
      // Attached by hand only on request; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccomplishRegisterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which the exception below reports.
    int id;
    missingId: {
      // The order here decides which ID is reported when several are missing: accomplishPassword
      // is checked first, accomplishToolBar last.
      id = R.id.accomplishPassword;
      AppCompatEditText accomplishPassword = ViewBindings.findChildViewById(rootView, id);
      if (accomplishPassword == null) {
        break missingId;
      }

      id = R.id.accomplishPasswordAgain;
      AppCompatEditText accomplishPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (accomplishPasswordAgain == null) {
        break missingId;
      }

      id = R.id.accomplishRegister;
      AppCompatTextView accomplishRegister = ViewBindings.findChildViewById(rootView, id);
      if (accomplishRegister == null) {
        break missingId;
      }

      id = R.id.accomplishSettingCity;
      AppCompatTextView accomplishSettingCity = ViewBindings.findChildViewById(rootView, id);
      if (accomplishSettingCity == null) {
        break missingId;
      }

      id = R.id.accomplishSettingCityNote;
      AppCompatTextView accomplishSettingCityNote = ViewBindings.findChildViewById(rootView, id);
      if (accomplishSettingCityNote == null) {
        break missingId;
      }

      id = R.id.accomplishSettingPasswordNote;
      AppCompatTextView accomplishSettingPasswordNote = ViewBindings.findChildViewById(rootView, id);
      if (accomplishSettingPasswordNote == null) {
        break missingId;
      }

      id = R.id.accomplishToolBar;
      AuctionToolBar accomplishToolBar = ViewBindings.findChildViewById(rootView, id);
      if (accomplishToolBar == null) {
        break missingId;
      }

      // All seven views were found; the cast to ConstraintLayout throws ClassCastException if the
      // layout's root is another type.
      return new ActivityAccomplishRegisterBinding((ConstraintLayout) rootView, accomplishPassword,
          accomplishPasswordAgain, accomplishRegister, accomplishSettingCity,
          accomplishSettingCityNote, accomplishSettingPasswordNote, accomplishToolBar);
    }
    // getResourceName gives the full name; e.g. with only accomplishSettingCityNote missing, four
    // lookups pass and the name ends in id/accomplishSettingCityNote.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
