/*
 * Gives typed, non-null access to the four text views inside the delegate_corporation_info layout.
 * inflate builds the view tree, adds it to a parent if asked, and hands the root to bind. bind
 * resolves the ids in the order address, call, name, service and then constructs the holder. A
 * missing id ends bind with a NullPointerException naming it. A root that is not a
 * ConstraintLayout ends it with a ClassCastException.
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

import com.evsatix.auction.R;

public final class DelegateCorporationInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the four public fields are all descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView corporationAddress;

  @NonNull
  public final AppCompatTextView corporationCall;

  @NonNull
  public final AppCompatTextView corporationName;

  @NonNull
  public final AppCompatTextView corporationService;

  private DelegateCorporationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView corporationAddress, @NonNull AppCompatTextView corporationCall,
      @NonNull AppCompatTextView corporationName, @NonNull AppCompatTextView corporationService) {
    this.rootView = rootView;
    this.corporationAddress = corporationAddress;
    this.corporationCall = corporationCall;
    this.corporationName = corporationName;
    this.corporationService = corporationService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCorporationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCorporationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the layout params. Adding the view happens separately, and
    // that step requires a non-null parent.
    View root = inflater.inflate(R.layout.delegate_corporation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCorporationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Suppose corporationCall and corporationService are both missing. The walk breaks at
    // corporationCall, its id is the one reported, and the later lookups never run.
    missingId: {
      id = R.id.corporationAddress;
      AppCompatTextView corporationAddress = ViewBindings.findChildViewById(rootView, id);
      if (corporationAddress == null) {
        break missingId;
      }

      id = R.id.corporationCall;
      AppCompatTextView corporationCall = ViewBindings.findChildViewById(rootView, id);
      if (corporationCall == null) {
        break missingId;
      }

      id = R.id.corporationName;
      AppCompatTextView corporationName = ViewBindings.findChildViewById(rootView, id);
      if (corporationName == null) {
        break missingId;
      }

      id = R.id.corporationService;
      AppCompatTextView corporationService = ViewBindings.findChildViewById(rootView, id);
      if (corporationService == null) {
        break missingId;
      }

      return new DelegateCorporationInfoBinding((ConstraintLayout) rootView, corporationAddress,
          corporationCall, corporationName, corporationService);
    }
    // id still holds the last value assigned before the break, which is the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
