/*
 * Binds the delegate_hot_vehicle_refresh_item layout to a ViewBinding holding its ConstraintLayout
 * root and three required children: a nested ConstraintLayout, an image view and a text view. The
 * inflate overloads inflate the layout and pass the root to bind, and bind can also take an
 * existing root. bind builds the binding only when all three ids are found and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class DelegateHotVehicleRefreshItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id among the root's children, so it is a separate object from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout hotVehicleRefresh;

  @NonNull
  public final AppCompatImageView hotVehicleRefreshImage;

  @NonNull
  public final AppCompatTextView hotVehicleRefreshText;

  /**
   * Private; bind supplies all four views after its null checks.
   */
  private DelegateHotVehicleRefreshItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hotVehicleRefresh,
      @NonNull AppCompatImageView hotVehicleRefreshImage,
      @NonNull AppCompatTextView hotVehicleRefreshText) {
    this.rootView = rootView;
    this.hotVehicleRefresh = hotVehicleRefresh;
    this.hotVehicleRefreshImage = hotVehicleRefreshImage;
    this.hotVehicleRefreshText = hotVehicleRefreshText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHotVehicleRefreshItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHotVehicleRefreshItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent contributes layout
    // params only.
    View root = inflater.inflate(R.layout.delegate_hot_vehicle_refresh_item, parent, false);
    // attachToParent true requires a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHotVehicleRefreshItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The nested container is looked up first, so a missing hotVehicleRefresh is reported before
      // either of the other children is tried.
      id = R.id.hotVehicleRefresh;
      ConstraintLayout hotVehicleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (hotVehicleRefresh == null) {
        break missingId;
      }

      id = R.id.hotVehicleRefreshImage;
      AppCompatImageView hotVehicleRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (hotVehicleRefreshImage == null) {
        break missingId;
      }

      id = R.id.hotVehicleRefreshText;
      AppCompatTextView hotVehicleRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (hotVehicleRefreshText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DelegateHotVehicleRefreshItemBinding((ConstraintLayout) rootView,
          hotVehicleRefresh, hotVehicleRefreshImage, hotVehicleRefreshText);
    }
    // If hotVehicleRefreshText alone is missing, the first two lookups passed and id is
    // R.id.hotVehicleRefreshText, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
