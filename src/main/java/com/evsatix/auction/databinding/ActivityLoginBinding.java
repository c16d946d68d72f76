/*
 * Binds the activity_login layout, holding its thirteen required child views and the
 * ConstraintLayout root in final fields. These include two edit texts, a check box, two image
 * views, several text views, a plain View, a nested ConstraintLayout and an AuctionToolBar.
 * Creation runs inflate, then bind, then the private constructor, or bind alone for an existing
 * tree. bind resolves the thirteen ids in a fixed sequence and throws a NullPointerException
 * naming the first absent one, so a caller never receives a partly filled binding.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText loginAccount;

  @NonNull
  public final AppCompatImageView loginAccountIcon;

  @NonNull
  public final AppCompatCheckBox loginAgreement;

  @NonNull
  public final AppCompatTextView loginAppName;

  /**
   * Typed as plain View, so a view of any class with this id is accepted, but callers get only
   * View methods from it.
   */
  @NonNull
  public final View loginLine;

  @NonNull
  public final AppCompatTextView loginLogin;

  @NonNull
  public final AppCompatImageView loginLogo;

  /**
   * A ConstraintLayout found by id under the root and kept in its own field; getRoot returns
   * rootView, not this.
   */
  @NonNull
  public final ConstraintLayout loginParentLayout;

  @NonNull
  public final AppCompatEditText loginPasswordCodeEdit;

  @NonNull
  public final AppCompatTextView loginPasswordOrCode;

  @NonNull
  public final AppCompatTextView loginRegister;

  @NonNull
  public final AppCompatTextView loginSendCode;

  @NonNull
  public final AuctionToolBar loginToolBar;

  /**
   * Private, so bind is the only way to build an instance, and it passes all thirteen views only
   * after each was found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText loginAccount, @NonNull AppCompatImageView loginAccountIcon,
      @NonNull AppCompatCheckBox loginAgreement, @NonNull AppCompatTextView loginAppName,
      @NonNull View loginLine, @NonNull AppCompatTextView loginLogin,
      @NonNull AppCompatImageView loginLogo, @NonNull ConstraintLayout loginParentLayout,
      @NonNull AppCompatEditText loginPasswordCodeEdit,
      @NonNull AppCompatTextView loginPasswordOrCode, @NonNull AppCompatTextView loginRegister,
      @NonNull AppCompatTextView loginSendCode, @NonNull AuctionToolBar loginToolBar) {
    this.rootView = rootView;
    this.loginAccount = loginAccount;
    this.loginAccountIcon = loginAccountIcon;
    this.loginAgreement = loginAgreement;
    this.loginAppName = loginAppName;
    this.loginLine = loginLine;
    this.loginLogin = loginLogin;
    this.loginLogo = loginLogo;
    this.loginParentLayout = loginParentLayout;
    this.loginPasswordCodeEdit = loginPasswordCodeEdit;
    this.loginPasswordOrCode = loginPasswordOrCode;
    this.loginRegister = loginRegister;
    this.loginSendCode = loginSendCode;
    this.loginToolBar = loginToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With a true flag and a null parent, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loginAccount;
      // A view with this id that is not an AppCompatEditText fails with ClassCastException on this
      // assignment, before the null check.
      AppCompatEditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.loginAccountIcon;
      AppCompatImageView loginAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountIcon == null) {
        break missingId;
      }

      id = R.id.loginAgreement;
      AppCompatCheckBox loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.loginAppName;
      AppCompatTextView loginAppName = ViewBindings.findChildViewById(rootView, id);
      if (loginAppName == null) {
        break missingId;
      }

      id = R.id.loginLine;
      View loginLine = ViewBindings.findChildViewById(rootView, id);
      if (loginLine == null) {
        break missingId;
      }

      id = R.id.loginLogin;
      AppCompatTextView loginLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginLogin == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      AppCompatImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.loginParentLayout;
      ConstraintLayout loginParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginParentLayout == null) {
        break missingId;
      }

      id = R.id.loginPasswordCodeEdit;
      AppCompatEditText loginPasswordCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordCodeEdit == null) {
        break missingId;
      }

      id = R.id.loginPasswordOrCode;
      AppCompatTextView loginPasswordOrCode = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordOrCode == null) {
        break missingId;
      }

      id = R.id.loginRegister;
      AppCompatTextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.loginSendCode;
      AppCompatTextView loginSendCode = ViewBindings.findChildViewById(rootView, id);
      if (loginSendCode == null) {
        break missingId;
      }

      id = R.id.loginToolBar;
      AuctionToolBar loginToolBar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; it runs only after all
      // thirteen lookups succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginAccount, loginAccountIcon,
          loginAgreement, loginAppName, loginLine, loginLogin, loginLogo, loginParentLayout,
          loginPasswordCodeEdit, loginPasswordOrCode, loginRegister, loginSendCode, loginToolBar);
    }
    // If loginAgreement is absent, the loginAccount and loginAccountIcon lookups have already
    // passed and the message ends in id/loginAgreement. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
