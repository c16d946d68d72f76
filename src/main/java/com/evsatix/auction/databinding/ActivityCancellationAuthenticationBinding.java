/*
 * Wraps the cancellation-authentication layout in eight typed view references: an edit field and
 * its surrounding layout, four text views, a toolbar and a view named reasonSure. inflate creates
 * the view tree from R.layout.activity_cancellation_authentication and passes it to bind. bind
 * resolves every ID in a fixed sequence before it builds anything. The first view it cannot find
 * ends the attempt with a NullPointerException carrying that view's resource name, so the outcome
 * is either a complete binding or an exception.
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

/**
 * All fields are final and non-null once construction succeeds; code that holds this binding needs
 * no null checks on them.
 */
public final class ActivityCancellationAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText authenticationCodeEdit;

  /**
   * authenticationCodeLayout has the same type as rootView but is a separate child found by ID,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout authenticationCodeLayout;

  @NonNull
  public final AppCompatTextView authenticationCodeNote;

  @NonNull
  public final AppCompatTextView authenticationCodeText;

  @NonNull
  public final AppCompatTextView authenticationNote;

  @NonNull
  public final AppCompatTextView authenticationPhone;

  @NonNull
  public final AuctionToolBar authenticationToolBar;

  @NonNull
  public final AppCompatTextView reasonSure;

  /**
   * Five parameters are AppCompatTextView, so swapping any two of them in the call from bind would
   * compile but would bind the wrong text view to a field.
   */
  private ActivityCancellationAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText authenticationCodeEdit,
      @NonNull ConstraintLayout authenticationCodeLayout,
      @NonNull AppCompatTextView authenticationCodeNote,
      @NonNull AppCompatTextView authenticationCodeText,
      @NonNull AppCompatTextView authenticationNote, @NonNull AppCompatTextView authenticationPhone,
      @NonNull AuctionToolBar authenticationToolBar, @NonNull AppCompatTextView reasonSure) {
    this.rootView = rootView;
    this.authenticationCodeEdit = authenticationCodeEdit;
    this.authenticationCodeLayout = authenticationCodeLayout;
    this.authenticationCodeNote = authenticationCodeNote;
    this.authenticationCodeText = authenticationCodeText;
    this.authenticationNote = authenticationNote;
    this.authenticationPhone = authenticationPhone;
    this.authenticationToolBar = authenticationToolBar;
    this.reasonSure = reasonSure;
  }

  /**
   * The root is exposed only through this getter, typed as ConstraintLayout, while the child views
   * are public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attaching happens after
    // inflation and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cancellation_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationAuthenticationBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, and its last value is the one reported if the block is
    // left by a break.
    int id;
    missingId: {
      // The eight lookups run in declaration order. If authenticationNote and reasonSure are both
      // missing, only authenticationNote is named, because it is checked first and the checks stop
      // there.
      id = R.id.authenticationCodeEdit;
      AppCompatEditText authenticationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (authenticationCodeEdit == null) {
        break missingId;
      }

      id = R.id.authenticationCodeLayout;
      ConstraintLayout authenticationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationCodeLayout == null) {
        break missingId;
      }

      id = R.id.authenticationCodeNote;
      AppCompatTextView authenticationCodeNote = ViewBindings.findChildViewById(rootView, id);
      if (authenticationCodeNote == null) {
        break missingId;
      }

      id = R.id.authenticationCodeText;
      AppCompatTextView authenticationCodeText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationCodeText == null) {
        break missingId;
      }

      id = R.id.authenticationNote;
      AppCompatTextView authenticationNote = ViewBindings.findChildViewById(rootView, id);
      if (authenticationNote == null) {
        break missingId;
      }

      id = R.id.authenticationPhone;
      AppCompatTextView authenticationPhone = ViewBindings.findChildViewById(rootView, id);
      if (authenticationPhone == null) {
        break missingId;
      }

      id = R.id.authenticationToolBar;
      AuctionToolBar authenticationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (authenticationToolBar == null) {
        break missingId;
      }

      id = R.id.reasonSure;
      AppCompatTextView reasonSure = ViewBindings.findChildViewById(rootView, id);
      if (reasonSure == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked until this point; a root of any other type
      // throws ClassCastException, and no half-built binding escapes.
      return new ActivityCancellationAuthenticationBinding((ConstraintLayout) rootView,
          authenticationCodeEdit, authenticationCodeLayout, authenticationCodeNote,
          authenticationCodeText, authenticationNote, authenticationPhone, authenticationToolBar,
          reasonSure);
    }
    // Only the resource name of the single failing ID reaches the message; IDs after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
