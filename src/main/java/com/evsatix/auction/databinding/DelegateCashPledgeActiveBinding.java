/*
 * Binds the delegate_cash_pledge_active layout, whose root is a ShapeConstraintLayout, to eight
 * typed child fields: two ShapeConstraintLayouts and six AppCompatTextViews. inflate creates the
 * tree and passes the root to bind. bind finds each child by id in a fixed order and builds the
 * binding only after all eight are found.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.evsatix.auction.R;

public final class DelegateCashPledgeActiveBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot returns that type rather than a plain
   * ConstraintLayout.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeCountLabelText;

  /**
   * Looked up among the root's children, so this is not the root view itself.
   */
  @NonNull
  public final ShapeConstraintLayout activeCountLayout;

  @NonNull
  public final AppCompatTextView activeCountText;

  @NonNull
  public final AppCompatTextView activeDoingCountLabelText;

  @NonNull
  public final ShapeConstraintLayout activeDoingCountLayout;

  @NonNull
  public final AppCompatTextView activeDoingCountText;

  @NonNull
  public final AppCompatTextView activeName;

  @NonNull
  public final AppCompatTextView activeTime;

  /**
   * Private, with one parameter per view; bind calls it only after every lookup has succeeded.
   */
  private DelegateCashPledgeActiveBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView activeCountLabelText,
      @NonNull ShapeConstraintLayout activeCountLayout,
      @NonNull AppCompatTextView activeCountText,
      @NonNull AppCompatTextView activeDoingCountLabelText,
      @NonNull ShapeConstraintLayout activeDoingCountLayout,
      @NonNull AppCompatTextView activeDoingCountText, @NonNull AppCompatTextView activeName,
      @NonNull AppCompatTextView activeTime) {
    this.rootView = rootView;
    this.activeCountLabelText = activeCountLabelText;
    this.activeCountLayout = activeCountLayout;
    this.activeCountText = activeCountText;
    this.activeDoingCountLabelText = activeDoingCountLabelText;
    this.activeDoingCountLayout = activeDoingCountLayout;
    this.activeDoingCountText = activeDoingCountText;
    this.activeName = activeName;
    this.activeTime = activeTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCashPledgeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCashPledgeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent. It
    // also makes the inflater return the layout root, not the parent, for bind.
    View root = inflater.inflate(R.layout.delegate_cash_pledge_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCashPledgeActiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order the fields are declared, and id is set before each search. So
    // if both activeName and activeTime are missing, the exception names activeName and activeTime
    // is never searched.
    missingId: {
      id = R.id.activeCountLabelText;
      AppCompatTextView activeCountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (activeCountLabelText == null) {
        break missingId;
      }

      id = R.id.activeCountLayout;
      // A child with this id that is not a ShapeConstraintLayout makes this assignment throw
      // ClassCastException instead of reaching the missing-view path.
      ShapeConstraintLayout activeCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeCountLayout == null) {
        break missingId;
      }

      id = R.id.activeCountText;
      AppCompatTextView activeCountText = ViewBindings.findChildViewById(rootView, id);
      if (activeCountText == null) {
        break missingId;
      }

      id = R.id.activeDoingCountLabelText;
      AppCompatTextView activeDoingCountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (activeDoingCountLabelText == null) {
        break missingId;
      }

      id = R.id.activeDoingCountLayout;
      ShapeConstraintLayout activeDoingCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeDoingCountLayout == null) {
        break missingId;
      }

      id = R.id.activeDoingCountText;
      AppCompatTextView activeDoingCountText = ViewBindings.findChildViewById(rootView, id);
      if (activeDoingCountText == null) {
        break missingId;
      }

      id = R.id.activeName;
      AppCompatTextView activeName = ViewBindings.findChildViewById(rootView, id);
      if (activeName == null) {
        break missingId;
      }

      id = R.id.activeTime;
      AppCompatTextView activeTime = ViewBindings.findChildViewById(rootView, id);
      if (activeTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a
      // ShapeConstraintLayout.
      return new DelegateCashPledgeActiveBinding((ShapeConstraintLayout) rootView,
          activeCountLabelText, activeCountLayout, activeCountText, activeDoingCountLabelText,
          activeDoingCountLayout, activeDoingCountText, activeName, activeTime);
    }
    // Reached only after a break; names the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
