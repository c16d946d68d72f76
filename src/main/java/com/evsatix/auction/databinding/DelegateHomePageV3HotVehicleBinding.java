/*
 * Binds the delegate_home_page_v3_hot_vehicle layout, whose root is a CardView rather than a
 * ConstraintLayout. It holds brand, model, place and price text views and a NiceImageView. inflate
 * creates the tree and passes it to bind, which looks up each view by id and builds the binding
 * only if all five are present. getRoot returns the CardView typed directly.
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

public final class DelegateHomePageV3HotVehicleBinding implements ViewBinding {
  /**
   * Typed as CardView, so callers of getRoot need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView hotVehiclesBrand;

  @NonNull
  public final NiceImageView hotVehiclesImage;

  @NonNull
  public final AppCompatTextView hotVehiclesModel;

  @NonNull
  public final AppCompatTextView hotVehiclesPlace;

  @NonNull
  public final AppCompatTextView hotVehiclesPrice;

  private DelegateHomePageV3HotVehicleBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView hotVehiclesBrand, @NonNull NiceImageView hotVehiclesImage,
      @NonNull AppCompatTextView hotVehiclesModel, @NonNull AppCompatTextView hotVehiclesPlace,
      @NonNull AppCompatTextView hotVehiclesPrice) {
    this.rootView = rootView;
    this.hotVehiclesBrand = hotVehiclesBrand;
    this.hotVehiclesImage = hotVehiclesImage;
    this.hotVehiclesModel = hotVehiclesModel;
    this.hotVehiclesPlace = hotVehiclesPlace;
    this.hotVehiclesPrice = hotVehiclesPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomePageV3HotVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV3HotVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only shapes the layout params. The explicit
    // addView follows and requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_home_page_v3_hot_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV3HotVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is brand, image, model, place, price, and id is updated before each search. If
    // hotVehiclesModel is absent, the thrown message names hotVehiclesModel, and place and price
    // are never searched.
    missingId: {
      id = R.id.hotVehiclesBrand;
      AppCompatTextView hotVehiclesBrand = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesBrand == null) {
        break missingId;
      }

      id = R.id.hotVehiclesImage;
      NiceImageView hotVehiclesImage = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesImage == null) {
        break missingId;
      }

      id = R.id.hotVehiclesModel;
      AppCompatTextView hotVehiclesModel = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesModel == null) {
        break missingId;
      }

      id = R.id.hotVehiclesPlace;
      AppCompatTextView hotVehiclesPlace = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesPlace == null) {
        break missingId;
      }

      id = R.id.hotVehiclesPrice;
      AppCompatTextView hotVehiclesPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesPrice == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the inflated root is some other view
      // type.
      return new DelegateHomePageV3HotVehicleBinding((CardView) rootView, hotVehiclesBrand,
          hotVehiclesImage, hotVehiclesModel, hotVehiclesPlace, hotVehiclesPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
