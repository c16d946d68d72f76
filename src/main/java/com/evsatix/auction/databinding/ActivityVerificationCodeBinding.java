/*
 * Binds the activity_verification_code layout: a toolbar, three text views and a
 * VerificationCodeEditText, each kept in a final field. Inflating and binding are split. inflate
 * builds the view tree and optionally attaches it; bind checks that every required child exists
 * under the root before any binding object is created. A layout missing one of these ids therefore
 * fails at bind time with the missing view's name, not later with a null field.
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

import com.jkb.vcedittext.VerificationCodeEditText;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView verificationCodeDownTime;

  @NonNull
  public final VerificationCodeEditText verificationCodeInput;

  @NonNull
  public final AppCompatTextView verificationCodeInputNote;

  @NonNull
  public final AppCompatTextView verificationCodePhone;

  @NonNull
  public final AuctionToolBar verificationCodeToolBar;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView verificationCodeDownTime,
      @NonNull VerificationCodeEditText verificationCodeInput,
      @NonNull AppCompatTextView verificationCodeInputNote,
      @NonNull AppCompatTextView verificationCodePhone,
      @NonNull AuctionToolBar verificationCodeToolBar) {
    this.rootView = rootView;
    this.verificationCodeDownTime = verificationCodeDownTime;
    this.verificationCodeInput = verificationCodeInput;
    this.verificationCodeInputNote = verificationCodeInputNote;
    this.verificationCodePhone = verificationCodePhone;
    this.verificationCodeToolBar = verificationCodeToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the inflated root, which bind expects. The
    // parent, when given, is used only for layout params. Attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order, and id is overwritten before each one. For example,
    // if verificationCodeInputNote is absent while the two before it are found, the break leaves
    // id equal to R.id.verificationCodeInputNote, and verificationCodePhone and the toolbar are
    // never searched.
    missingId: {
      id = R.id.verificationCodeDownTime;
      AppCompatTextView verificationCodeDownTime = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeDownTime == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      VerificationCodeEditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      id = R.id.verificationCodeInputNote;
      AppCompatTextView verificationCodeInputNote = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInputNote == null) {
        break missingId;
      }

      id = R.id.verificationCodePhone;
      AppCompatTextView verificationCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodePhone == null) {
        break missingId;
      }

      id = R.id.verificationCodeToolBar;
      AuctionToolBar verificationCodeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeToolBar == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when all five children were found.
      return new ActivityVerificationCodeBinding((ConstraintLayout) rootView,
          verificationCodeDownTime, verificationCodeInput, verificationCodeInputNote,
          verificationCodePhone, verificationCodeToolBar);
    }
    // Converts the leftover id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
