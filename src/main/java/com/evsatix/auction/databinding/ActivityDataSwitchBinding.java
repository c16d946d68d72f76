/*
 * Binds activity_data_switch's toolbar and two pairs of views, an edit field plus a text view
 * each, to final typed fields: loginIP with loginIPSure and loginToken with loginTokenSure, paired
 * only by name since nothing here connects them. Both inflate overloads end in bind, which looks
 * the five views up by id in order and throws naming the first one missing.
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

public final class ActivityDataSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionToolBar interiorToolBar;

  @NonNull
  public final AppCompatEditText loginIP;

  @NonNull
  public final AppCompatTextView loginIPSure;

  @NonNull
  public final AppCompatEditText loginToken;

  @NonNull
  public final AppCompatTextView loginTokenSure;

  /**
   * Private; bind calls it only once all five views are found, so no field of an instance is null.
   */
  private ActivityDataSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionToolBar interiorToolBar, @NonNull AppCompatEditText loginIP,
      @NonNull AppCompatTextView loginIPSure, @NonNull AppCompatEditText loginToken,
      @NonNull AppCompatTextView loginTokenSure) {
    this.rootView = rootView;
    this.interiorToolBar = interiorToolBar;
    this.loginIP = loginIP;
    this.loginIPSure = loginIPSure;
    this.loginToken = loginToken;
    this.loginTokenSure = loginTokenSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; with true it would return
    // parent. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.interiorToolBar;
      AuctionToolBar interiorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (interiorToolBar == null) {
        break missingId;
      }

      id = R.id.loginIP;
      // loginIP and loginToken are AppCompatEditText while their Sure partners are
      // AppCompatTextView; a layout declaring other classes under these ids makes the assignment
      // throw ClassCastException.
      AppCompatEditText loginIP = ViewBindings.findChildViewById(rootView, id);
      if (loginIP == null) {
        break missingId;
      }

      id = R.id.loginIPSure;
      AppCompatTextView loginIPSure = ViewBindings.findChildViewById(rootView, id);
      if (loginIPSure == null) {
        break missingId;
      }

      id = R.id.loginToken;
      AppCompatEditText loginToken = ViewBindings.findChildViewById(rootView, id);
      if (loginToken == null) {
        break missingId;
      }

      id = R.id.loginTokenSure;
      AppCompatTextView loginTokenSure = ViewBindings.findChildViewById(rootView, id);
      if (loginTokenSure == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast assumes a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ActivityDataSwitchBinding((ConstraintLayout) rootView, interiorToolBar, loginIP,
          loginIPSure, loginToken, loginTokenSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
