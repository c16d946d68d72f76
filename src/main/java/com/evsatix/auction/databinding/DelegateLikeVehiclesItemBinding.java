/*
 * Holds the root ConstraintLayout of one item layout together with four child views: brand,
 * first-time, image and place. Inflation goes through the three-argument inflate, which hands the
 * detached root to bind. bind resolves the children by id one after another and either returns a
 * complete binding or throws for the first child it cannot find.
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

public final class DelegateLikeVehiclesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hotVehiclesBrand;

  @NonNull
  public final AppCompatTextView hotVehiclesFirstTime;

  @NonNull
  public final AppCompatImageView hotVehiclesImage;

  @NonNull
  public final AppCompatTextView hotVehiclesPlace;

  private DelegateLikeVehiclesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hotVehiclesBrand, @NonNull AppCompatTextView hotVehiclesFirstTime,
      @NonNull AppCompatImageView hotVehiclesImage, @NonNull AppCompatTextView hotVehiclesPlace) {
    this.rootView = rootView;
    this.hotVehiclesBrand = hotVehiclesBrand;
    this.hotVehiclesFirstTime = hotVehiclesFirstTime;
    this.hotVehiclesImage = hotVehiclesImage;
    this.hotVehiclesPlace = hotVehiclesPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateLikeVehiclesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and it stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateLikeVehiclesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflate time so the returned view is the new root rather than the parent;
    // attaching, when asked, happens in the addView call below.
    View root = inflater.inflate(R.layout.delegate_like_vehicles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateLikeVehiclesItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and a break leaves this block early so the throw below reports
    // that id. For example, a layout lacking only hotVehiclesImage fails on the third lookup,
    // after brand and first-time succeeded.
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

      id = R.id.hotVehiclesPlace;
      AppCompatTextView hotVehiclesPlace = ViewBindings.findChildViewById(rootView, id);
      if (hotVehiclesPlace == null) {
        break missingId;
      }

      return new DelegateLikeVehiclesItemBinding((ConstraintLayout) rootView, hotVehiclesBrand,
          hotVehiclesFirstTime, hotVehiclesImage, hotVehiclesPlace);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
