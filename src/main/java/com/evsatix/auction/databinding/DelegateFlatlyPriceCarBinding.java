/*
 * Binds the delegate_flatly_price_car layout, a ConstraintLayout root with seven required
 * descendants, including a FlowLayout and a ShapeTextView, to typed final fields. Both inflate
 * overloads create the tree and hand its root to bind. bind looks up the seven views by id in a
 * fixed order and builds the binding through the private constructor only when all are found. Any
 * missing view ends binding with a NullPointerException naming that view's resource id, so callers
 * can use every field without null checks.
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

import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.FlowLayout;

public final class DelegateFlatlyPriceCarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field aliases the root in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView flatlyPriceBrandNo;

  @NonNull
  public final AppCompatTextView flatlyPriceCarNo;

  /**
   * Requires the app's own FlowLayout type at this id, so a view of another class there would fail
   * at this typed assignment.
   */
  @NonNull
  public final FlowLayout flatlyPriceFlow;

  @NonNull
  public final AppCompatImageView flatlyPriceImage;

  @NonNull
  public final AppCompatTextView flatlyPricePlace;

  @NonNull
  public final AppCompatTextView flatlyPricePrice;

  @NonNull
  public final ShapeTextView flatlyPriceStatus;

  /**
   * Private, and bind is its only caller. Several parameters share AppCompatTextView, so the
   * argument order in bind must match the parameter order exactly.
   */
  private DelegateFlatlyPriceCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView flatlyPriceBrandNo, @NonNull AppCompatTextView flatlyPriceCarNo,
      @NonNull FlowLayout flatlyPriceFlow, @NonNull AppCompatImageView flatlyPriceImage,
      @NonNull AppCompatTextView flatlyPricePlace, @NonNull AppCompatTextView flatlyPricePrice,
      @NonNull ShapeTextView flatlyPriceStatus) {
    this.rootView = rootView;
    this.flatlyPriceBrandNo = flatlyPriceBrandNo;
    this.flatlyPriceCarNo = flatlyPriceCarNo;
    this.flatlyPriceFlow = flatlyPriceFlow;
    this.flatlyPriceImage = flatlyPriceImage;
    this.flatlyPricePlace = flatlyPricePlace;
    this.flatlyPricePrice = flatlyPricePrice;
    this.flatlyPriceStatus = flatlyPriceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateFlatlyPriceCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateFlatlyPriceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. If attachToParent is true the root is added below, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.delegate_flatly_price_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateFlatlyPriceCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from flatlyPriceBrandNo to flatlyPriceStatus. For example, if flatlyPriceImage
    // is the first absent view, id is R.id.flatlyPriceImage at the break, the three views found
    // before it are discarded, and the last three are never looked up.
    missingId: {
      id = R.id.flatlyPriceBrandNo;
      AppCompatTextView flatlyPriceBrandNo = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceBrandNo == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarNo;
      AppCompatTextView flatlyPriceCarNo = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarNo == null) {
        break missingId;
      }

      id = R.id.flatlyPriceFlow;
      FlowLayout flatlyPriceFlow = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceFlow == null) {
        break missingId;
      }

      id = R.id.flatlyPriceImage;
      AppCompatImageView flatlyPriceImage = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceImage == null) {
        break missingId;
      }

      id = R.id.flatlyPricePlace;
      AppCompatTextView flatlyPricePlace = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPricePlace == null) {
        break missingId;
      }

      id = R.id.flatlyPricePrice;
      AppCompatTextView flatlyPricePrice = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPricePrice == null) {
        break missingId;
      }

      id = R.id.flatlyPriceStatus;
      ShapeTextView flatlyPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // seven lookups have succeeded.
      return new DelegateFlatlyPriceCarBinding((ConstraintLayout) rootView, flatlyPriceBrandNo,
          flatlyPriceCarNo, flatlyPriceFlow, flatlyPriceImage, flatlyPricePlace, flatlyPricePrice,
          flatlyPriceStatus);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
