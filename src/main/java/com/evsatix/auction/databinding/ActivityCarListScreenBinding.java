/*
 * Holds typed references to the four child views of the activity_car_list_screen layout, a
 * RecyclerView, a reset text view, a ShapeTextView and an AuctionToolBar, plus the
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind checks each id
 * in turn and builds the binding through the private constructor only if all four are present.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCarListScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object bind received, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carScreenRecycler;

  @NonNull
  public final AppCompatTextView carScreenReset;

  @NonNull
  public final ShapeTextView carScreenSure;

  @NonNull
  public final AuctionToolBar carScreenToolBar;

  private ActivityCarListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carScreenRecycler, @NonNull AppCompatTextView carScreenReset,
      @NonNull ShapeTextView carScreenSure, @NonNull AuctionToolBar carScreenToolBar) {
    this.rootView = rootView;
    this.carScreenRecycler = carScreenRecycler;
    this.carScreenReset = carScreenReset;
    this.carScreenSure = carScreenSure;
    this.carScreenToolBar = carScreenToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_car_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block, with id naming the view that was missing.
    missingId: {
      id = R.id.carScreenRecycler;
      RecyclerView carScreenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carScreenRecycler == null) {
        break missingId;
      }

      id = R.id.carScreenReset;
      AppCompatTextView carScreenReset = ViewBindings.findChildViewById(rootView, id);
      if (carScreenReset == null) {
        break missingId;
      }

      id = R.id.carScreenSure;
      ShapeTextView carScreenSure = ViewBindings.findChildViewById(rootView, id);
      if (carScreenSure == null) {
        break missingId;
      }

      id = R.id.carScreenToolBar;
      AuctionToolBar carScreenToolBar = ViewBindings.findChildViewById(rootView, id);
      if (carScreenToolBar == null) {
        break missingId;
      }

      return new ActivityCarListScreenBinding((ConstraintLayout) rootView, carScreenRecycler,
          carScreenReset, carScreenSure, carScreenToolBar);
    }
    // If carScreenReset and carScreenSure were both missing, id still holds carScreenReset, the
    // earlier lookup, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
