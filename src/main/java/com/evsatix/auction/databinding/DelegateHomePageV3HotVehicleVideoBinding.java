/*
 * Binds the delegate_home_page_v3_hot_vehicle_video layout under a ConstraintLayout root. It
 * exposes brand, first-time, model and place text views, plus an AppCompatImageView for the image.
 * Unlike the CardView-rooted vehicle bindings, it has no price view. Both inflate overloads pass
 * the new tree to bind, which resolves all five ids and either returns a complete binding or
 * throws NullPointerException for the first missing one.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateHomePageV3HotVehicleVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hotVehiclesBrand;

  @NonNull
  public final AppCompatTextView hotVehiclesFirstTime;

  /**
   * A plain AppCompatImageView here, where the other vehicle layouts use NiceImageView. Code
   * shared with them must not assume the NiceImageView type.
   */
  @NonNull
  public final AppCompatImageView hotVehiclesImage;

  @NonNull
  public final AppCompatTextView hotVehiclesModel;

  @NonNull
  public final AppCompatTextView hotVehiclesPlace;

  private DelegateHomePageV3HotVehicleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hotVehiclesBrand,
      @NonNull AppCompatTextView hotVehiclesFirstTime, @NonNull AppCompatImageView hotVehiclesImage,
      @NonNull AppCompatTextView hotVehiclesModel, @NonNull AppCompatTextView hotVehiclesPlace) {
    this.rootView = rootView;
    this.hotVehiclesBrand = hotVehiclesBrand;
    this.hotVehiclesFirstTime = hotVehiclesFirstTime;
    this.hotVehiclesImage = hotVehiclesImage;
    this.hotVehiclesModel = hotVehiclesModel;
    this.hotVehiclesPlace = hotVehiclesPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomePageV3HotVehicleVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV3HotVehicleVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_home_page_v3_hot_vehicle_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV3HotVehicleVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go brand, firstTime, image, model, place, and id always holds the id just tried. If
    // hotVehiclesImage is missing, the break leaves id at hotVehiclesImage, so the message names
    // it and model and place are skipped.
    missingId: {
      id = R.id.hotVehiclesBrand;
      AppCompatTextView hotVehiclesBrand = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesBrand == null) {
        break missingId;
      }

      id = R.id.hotVehiclesFirstTime;
      AppCompatTextView hotVehiclesFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesFirstTime == null) {
        break missingId;
      }

      id = R.id.hotVehiclesImage;
      AppCompatImageView hotVehiclesImage = ViewBindings.findChildViewById(rootView, id);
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

      return new DelegateHomePageV3HotVehicleVideoBinding((ConstraintLayout) rootView,
          hotVehiclesBrand, hotVehiclesFirstTime, hotVehiclesImage, hotVehiclesModel,
          hotVehiclesPlace);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
