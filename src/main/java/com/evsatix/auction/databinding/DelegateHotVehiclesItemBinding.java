/*
 * Binds the delegate_hot_vehicles_item layout: a ConstraintLayout root with five required
 * children, four text views and one image view. The inflate overloads inflate the layout and hand
 * the root to bind, and bind can also wrap a view inflated elsewhere. bind finds the five children
 * in alphabetical field order. It constructs the binding only after every lookup succeeds and
 * otherwise throws a NullPointerException naming the first id it could not find.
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

public final class DelegateHotVehiclesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hotVehiclesBrand;

  @NonNull
  public final AppCompatTextView hotVehiclesFirstTime;

  /**
   * The only image child; it is looked up third, between the text views hotVehiclesFirstTime and
   * hotVehiclesModel.
   */
  @NonNull
  public final AppCompatImageView hotVehiclesImage;

  @NonNull
  public final AppCompatTextView hotVehiclesModel;

  @NonNull
  public final AppCompatTextView hotVehiclesPlace;

  /**
   * Private, so the only instances are the ones bind creates after checking each child for null.
   */
  private DelegateHotVehiclesItemBinding(@NonNull ConstraintLayout rootView,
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
  public static DelegateHotVehiclesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHotVehiclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent, as bind requires;
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.delegate_hot_vehicles_item, parent, false);
    // The attach is done manually, so attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing child throws with the root already placed in parent.
    return bind(root);
  }

  @NonNull
  public static DelegateHotVehiclesItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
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

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new DelegateHotVehiclesItemBinding((ConstraintLayout) rootView, hotVehiclesBrand,
          hotVehiclesFirstTime, hotVehiclesImage, hotVehiclesModel, hotVehiclesPlace);
    }
    // For example, with hotVehiclesModel and hotVehiclesPlace both missing, the brand, first-time
    // and image lookups pass, the break happens at the fourth lookup, and only
    // R.id.hotVehiclesModel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
