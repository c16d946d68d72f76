/*
 * Binds the home page hot-vehicle card layout, whose root is a ShapeConstraintLayout. The card
 * holds seven children: image, mask layer, brand, begin-time and place texts, a location layout
 * and a FlowLayout. Both inflate overloads inflate unattached, optionally add the view to the
 * parent, and hand it to bind. bind resolves the children one by one in a fixed order and stops at
 * the first missing one. Only when all seven are found does it build the holder, so every public
 * field is non-null.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.FlowLayout;

public final class DelegateHomePageV4HotVehicleBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hotVehiclesBeginTime;

  @NonNull
  public final AppCompatTextView hotVehiclesBrand;

  @NonNull
  public final FlowLayout hotVehiclesFlow;

  @NonNull
  public final AppCompatImageView hotVehiclesImage;

  @NonNull
  public final ShapeLinearLayout hotVehiclesLocationLayout;

  @NonNull
  public final ShapeView hotVehiclesMaskLayer;

  @NonNull
  public final AppCompatTextView hotVehiclesPlace;

  private DelegateHomePageV4HotVehicleBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView hotVehiclesBeginTime,
      @NonNull AppCompatTextView hotVehiclesBrand, @NonNull FlowLayout hotVehiclesFlow,
      @NonNull AppCompatImageView hotVehiclesImage,
      @NonNull ShapeLinearLayout hotVehiclesLocationLayout, @NonNull ShapeView hotVehiclesMaskLayer,
      @NonNull AppCompatTextView hotVehiclesPlace) {
    this.rootView = rootView;
    this.hotVehiclesBeginTime = hotVehiclesBeginTime;
    this.hotVehiclesBrand = hotVehiclesBrand;
    this.hotVehiclesFlow = hotVehiclesFlow;
    this.hotVehiclesImage = hotVehiclesImage;
    this.hotVehiclesLocationLayout = hotVehiclesLocationLayout;
    this.hotVehiclesMaskLayer = hotVehiclesMaskLayer;
    this.hotVehiclesPlace = hotVehiclesPlace;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomePageV4HotVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV4HotVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the card root; the optional parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.delegate_home_page_v4_hot_vehicle, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV4HotVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order decides the error message. If hotVehiclesFlow were absent, the two text views
      // found before it are discarded, the four after it are never searched, and the exception
      // names hotVehiclesFlow.
      id = R.id.hotVehiclesBeginTime;
      AppCompatTextView hotVehiclesBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesBeginTime == null) {
        break missingId;
      }

      id = R.id.hotVehiclesBrand;
      AppCompatTextView hotVehiclesBrand = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesBrand == null) {
        break missingId;
      }

      id = R.id.hotVehiclesFlow;
      // The result is typed from the assignment target, so a view with this id that is not a
      // FlowLayout fails with a ClassCastException rather than the missing-id path.
      FlowLayout hotVehiclesFlow = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesFlow == null) {
        break missingId;
      }

      id = R.id.hotVehiclesImage;
      AppCompatImageView hotVehiclesImage = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesImage == null) {
        break missingId;
      }

      id = R.id.hotVehiclesLocationLayout;
      ShapeLinearLayout hotVehiclesLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesLocationLayout == null) {
        break missingId;
      }

      id = R.id.hotVehiclesMaskLayer;
      ShapeView hotVehiclesMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesMaskLayer == null) {
        break missingId;
      }

      id = R.id.hotVehiclesPlace;
      AppCompatTextView hotVehiclesPlace = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesPlace == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout; a different root class fails this cast with
      // ClassCastException.
      return new DelegateHomePageV4HotVehicleBinding((ShapeConstraintLayout) rootView,
          hotVehiclesBeginTime, hotVehiclesBrand, hotVehiclesFlow, hotVehiclesImage,
          hotVehiclesLocationLayout, hotVehiclesMaskLayer, hotVehiclesPlace);
    }
    // id still holds the failing lookup's id, which getResourceName expands to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
