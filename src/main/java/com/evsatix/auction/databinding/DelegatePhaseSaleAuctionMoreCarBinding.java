/*
 * Binds an item layout whose root is a CardView, exposing brand, first-time, model and place text
 * views plus a NiceImageView for the picture. inflate produces the root and delegates to bind,
 * which walks the five ids in order. bind constructs the binding only after all five lookups
 * succeed; a missing child ends in a NullPointerException naming it.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.evsatix.auction.R;

public final class DelegatePhaseSaleAuctionMoreCarBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), whose return type narrows ViewBinding's View to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView moreVehiclesBrand;

  @NonNull
  public final AppCompatTextView moreVehiclesFirstTime;

  @NonNull
  public final NiceImageView moreVehiclesImage;

  @NonNull
  public final AppCompatTextView moreVehiclesModel;

  @NonNull
  public final AppCompatTextView moreVehiclesPlace;

  private DelegatePhaseSaleAuctionMoreCarBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView moreVehiclesBrand,
      @NonNull AppCompatTextView moreVehiclesFirstTime, @NonNull NiceImageView moreVehiclesImage,
      @NonNull AppCompatTextView moreVehiclesModel, @NonNull AppCompatTextView moreVehiclesPlace) {
    this.rootView = rootView;
    this.moreVehiclesBrand = moreVehiclesBrand;
    this.moreVehiclesFirstTime = moreVehiclesFirstTime;
    this.moreVehiclesImage = moreVehiclesImage;
    this.moreVehiclesModel = moreVehiclesModel;
    this.moreVehiclesPlace = moreVehiclesPlace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegatePhaseSaleAuctionMoreCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegatePhaseSaleAuctionMoreCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the CardView itself comes back; the optional parent only
    // contributes layout params until addView attaches it.
    View root = inflater.inflate(R.layout.delegate_phase_sale_auction_more_car, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null, so callers asking to attach must pass
      // a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegatePhaseSaleAuctionMoreCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run brand, first-time, image, model, place; a null result breaks to the error path
    // with id naming that lookup, so later children are never searched.
    missingId: {
      id = R.id.moreVehiclesBrand;
      AppCompatTextView moreVehiclesBrand = ViewBindings.findChildViewById(rootView, id);
      if (moreVehiclesBrand == null) {
        break missingId;
      }

      id = R.id.moreVehiclesFirstTime;
      AppCompatTextView moreVehiclesFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (moreVehiclesFirstTime == null) {
        break missingId;
      }

      id = R.id.moreVehiclesImage;
      // findChildViewById is generic, so this assignment fixes the expected class: a view with
      // this id that is not a NiceImageView fails here with ClassCastException rather than
      // returning null.
      NiceImageView moreVehiclesImage = ViewBindings.findChildViewById(rootView, id);
      if (moreVehiclesImage == null) {
        break missingId;
      }

      id = R.id.moreVehiclesModel;
      AppCompatTextView moreVehiclesModel = ViewBindings.findChildViewById(rootView, id);
      if (moreVehiclesModel == null) {
        break missingId;
      }

      id = R.id.moreVehiclesPlace;
      AppCompatTextView moreVehiclesPlace = ViewBindings.findChildViewById(rootView, id);
      if (moreVehiclesPlace == null) {
        break missingId;
      }

      // Reached only with all five children present; the cast requires the layout's root to be a
      // CardView.
      return new DelegatePhaseSaleAuctionMoreCarBinding((CardView) rootView, moreVehiclesBrand,
          moreVehiclesFirstTime, moreVehiclesImage, moreVehiclesModel, moreVehiclesPlace);
    }
    // Resolves the numeric id to its package:id/name form for the message, e.g.
    // com.evsatix.auction:id/moreVehiclesModel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
