/*
 * Wraps one inflated item layout whose root is a ConstraintLayout and keeps direct references to
 * its brand, first-time, image, model and place children. Both inflate overloads read the layout
 * resource and pass the new root to bind. bind looks up the five children by id in a fixed order
 * and builds the instance only when every one is found, throwing otherwise. Fields are final, so a
 * binding stays tied to the same views while callers set their content and show getRoot().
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

public final class DelegateHotVehiclesVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hotVehiclesBrand;

  @NonNull
  public final AppCompatTextView hotVehiclesFirstTime;

  @NonNull
  public final AppCompatImageView hotVehiclesImage;

  @NonNull
  public final AppCompatTextView hotVehiclesModel;

  @NonNull
  public final AppCompatTextView hotVehiclesPlace;

  private DelegateHotVehiclesVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hotVehiclesBrand, @NonNull AppCompatTextView hotVehiclesFirstTime,
      @NonNull AppCompatImageView hotVehiclesImage, @NonNull AppCompatTextView hotVehiclesModel,
      @NonNull AppCompatTextView hotVehiclesPlace) {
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
  public static DelegateHotVehiclesVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHotVehiclesVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach: with true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // the wrong view. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.delegate_hot_vehicles_video_item, parent, false);
    // Requires a non-null parent when true; the one-argument overload passes a null parent with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHotVehiclesVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw with id still set to that lookup; searching stops at the first absent
    // child, so only that child is reported.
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here with ClassCastException.
      return new DelegateHotVehiclesVideoItemBinding((ConstraintLayout) rootView, hotVehiclesBrand,
          hotVehiclesFirstTime, hotVehiclesImage, hotVehiclesModel, hotVehiclesPlace);
    }
    // For example, "Missing required view with ID: com.evsatix.auction:id/hotVehiclesPlace"
    // when only the place view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
