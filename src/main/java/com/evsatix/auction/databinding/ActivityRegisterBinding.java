/*
 * Holds the views of the register layout as typed, non-null fields, so callers need no lookups of
 * their own. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * builds the object through the private constructor only after all seven are found. If any child
 * is absent, no object is made and a NullPointerException names the first missing id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * 注册
 *
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the view tree, exposed only through getRoot; its ConstraintLayout type rests on the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText registerAccount;

  @NonNull
  public final AppCompatCheckBox registerAgreement;

  @NonNull
  public final AppCompatTextView registerAppName;

  @NonNull
  public final AppCompatTextView registerExplain;

  @NonNull
  public final AppCompatImageView registerLogo;

  @NonNull
  public final AppCompatTextView registerNext;

  @NonNull
  public final AuctionToolBar registerToolBar;

  /**
   * Private, so every instance comes from bind with all views already checked non-null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText registerAccount, @NonNull AppCompatCheckBox registerAgreement,
      @NonNull AppCompatTextView registerAppName, @NonNull AppCompatTextView registerExplain,
      @NonNull AppCompatImageView registerLogo, @NonNull AppCompatTextView registerNext,
      @NonNull AuctionToolBar registerToolBar) {
    this.rootView = rootView;
    this.registerAccount = registerAccount;
    this.registerAgreement = registerAgreement;
    this.registerAppName = registerAppName;
    this.registerExplain = registerExplain;
    this.registerLogo = registerLogo;
    this.registerNext = registerNext;
    this.registerToolBar = registerToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is always off here
    // and, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.registerAccount;
      // findChildViewById searches below the root for the id, and its result is assigned to the
      // declared type. A view with this id but another class therefore throws ClassCastException
      // rather than counting as missing.
      AppCompatEditText registerAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerAccount == null) {
        break missingId;
      }

      id = R.id.registerAgreement;
      AppCompatCheckBox registerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.registerAppName;
      AppCompatTextView registerAppName = ViewBindings.findChildViewById(rootView, id);
      if (registerAppName == null) {
        break missingId;
      }

      id = R.id.registerExplain;
      AppCompatTextView registerExplain = ViewBindings.findChildViewById(rootView, id);
      if (registerExplain == null) {
        break missingId;
      }

      id = R.id.registerLogo;
      AppCompatImageView registerLogo = ViewBindings.findChildViewById(rootView, id);
      if (registerLogo == null) {
        break missingId;
      }

      id = R.id.registerNext;
      AppCompatTextView registerNext = ViewBindings.findChildViewById(rootView, id);
      if (registerNext == null) {
        break missingId;
      }

      id = R.id.registerToolBar;
      AuctionToolBar registerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolBar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after all seven lookups
      // have passed.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, registerAccount,
          registerAgreement, registerAppName, registerExplain, registerLogo, registerNext,
          registerToolBar);
    }
    // Example: with registerAccount and registerAgreement found but registerAppName absent, id
    // still holds R.id.registerAppName. The message then ends with that resource's full name, and
    // the four later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
