/*
 * Binds the dialog_account_protocol layout, whose five required children are three TextViews, a
 * checkbox and a WebView. Both inflate overloads funnel into bind. bind resolves each child by id
 * in a fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DialogAccountProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView protocolCancel;

  @NonNull
  public final AppCompatCheckBox protocolCheckBox;

  @NonNull
  public final TextView protocolSure;

  @NonNull
  public final TextView protocolTitle;

  /**
   * Like every field here, this is fixed at construction and never null, since the private
   * constructor runs only after bind has found every view.
   */
  @NonNull
  public final WebView protocolWebView;

  private DialogAccountProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView protocolCancel, @NonNull AppCompatCheckBox protocolCheckBox,
      @NonNull TextView protocolSure, @NonNull TextView protocolTitle,
      @NonNull WebView protocolWebView) {
    this.rootView = rootView;
    this.protocolCancel = protocolCancel;
    this.protocolCheckBox = protocolCheckBox;
    this.protocolSure = protocolSure;
    this.protocolTitle = protocolTitle;
    this.protocolWebView = protocolWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_account_protocol, parent, false);
    // The root is added here, after inflating detached; parent must be non-null whenever this flag
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountProtocolBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a chain of early exits: each null result jumps straight to the
    // error path below, with id still naming the view that failed.
    missingId: {
      id = R.id.protocolCancel;
      TextView protocolCancel = ViewBindings.findChildViewById(rootView, id);
      if (protocolCancel == null) {
        break missingId;
      }

      id = R.id.protocolCheckBox;
      AppCompatCheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      id = R.id.protocolSure;
      TextView protocolSure = ViewBindings.findChildViewById(rootView, id);
      if (protocolSure == null) {
        break missingId;
      }

      id = R.id.protocolTitle;
      TextView protocolTitle = ViewBindings.findChildViewById(rootView, id);
      if (protocolTitle == null) {
        break missingId;
      }

      id = R.id.protocolWebView;
      WebView protocolWebView = ViewBindings.findChildViewById(rootView, id);
      if (protocolWebView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout.
      return new DialogAccountProtocolBinding((ConstraintLayout) rootView, protocolCancel,
          protocolCheckBox, protocolSure, protocolTitle, protocolWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id is reported with a NullPointerException; for a missing
    // checkbox, the text would end in id/protocolCheckBox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
