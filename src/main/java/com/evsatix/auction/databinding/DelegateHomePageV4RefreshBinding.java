/*
 * Binds the home page refresh control layout: a ConstraintLayout root containing a nested
 * ConstraintLayout with an image and a text. The inflate overloads inflate unattached, optionally
 * attach to a parent, and call bind. bind resolves the three children by id in order and wraps
 * them with the root. The first one it cannot find ends binding with a NullPointerException naming
 * that resource.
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

public final class DelegateHomePageV4RefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from rootView; bind finds it by id under the root, so it is a nested
   * container, not the root itself.
   */
  @NonNull
  public final ConstraintLayout hotVehicleRefresh;

  @NonNull
  public final AppCompatImageView hotVehicleRefreshImage;

  @NonNull
  public final AppCompatTextView hotVehicleRefreshText;

  private DelegateHomePageV4RefreshBinding(@NonNull ConstraintLayout rootView,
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
  public static DelegateHomePageV4RefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomePageV4RefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result, which bind casts and
    // stores.
    View root = inflater.inflate(R.layout.delegate_home_page_v4_refresh, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateHomePageV4RefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.hotVehicleRefresh;
      // The lookup searches the root's child views and their descendants and never matches the
      // root itself, so this id must sit on a nested view.
      ConstraintLayout hotVehicleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (hotVehicleRefresh == null) {
        break missingId;
      }

      // Reached only after hotVehicleRefresh was found; a miss here reports
      // hotVehicleRefreshImage.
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

      return new DelegateHomePageV4RefreshBinding((ConstraintLayout) rootView, hotVehicleRefresh,
          hotVehicleRefreshImage, hotVehicleRefreshText);
    }
    // id names whichever of the three lookups failed, since it is reassigned before each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
