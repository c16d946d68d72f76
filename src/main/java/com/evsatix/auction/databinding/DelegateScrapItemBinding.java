/*
 * Binds the delegate_scrap_item layout to nine child-view fields. These are text views, one image
 * view and one FlowLayout from the app's widget package. inflate creates the tree from the layout
 * resource and always goes through bind. bind checks the children in declaration order and builds
 * the binding only when every one is present. Each field refers to a view inside the tree under
 * rootView, so a binding belongs to one inflated instance of the layout and should be rebuilt if
 * the views are inflated again.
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
import com.evsatix.auction.widget.FlowLayout;

public final class DelegateScrapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView scrapAbortTime;

  @NonNull
  public final AppCompatTextView scrapBrand;

  @NonNull
  public final AppCompatTextView scrapCommissionFree;

  @NonNull
  public final AppCompatTextView scrapCurrentPrice;

  @NonNull
  public final AppCompatTextView scrapFirstTime;

  /**
   * Typed as the app's own FlowLayout class, so the view with this ID in the XML must be that
   * class or a subclass of it.
   */
  @NonNull
  public final FlowLayout scrapFlow;

  @NonNull
  public final AppCompatTextView scrapGoAuction;

  @NonNull
  public final AppCompatImageView scrapImage;

  @NonNull
  public final AppCompatTextView scrapPlace;

  /**
   * The argument order follows the order of the lookups in bind, which is alphabetical by field
   * name; new views are added in the same position in both places.
   */
  private DelegateScrapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView scrapAbortTime, @NonNull AppCompatTextView scrapBrand,
      @NonNull AppCompatTextView scrapCommissionFree,
      @NonNull AppCompatTextView scrapCurrentPrice, @NonNull AppCompatTextView scrapFirstTime,
      @NonNull FlowLayout scrapFlow, @NonNull AppCompatTextView scrapGoAuction,
      @NonNull AppCompatImageView scrapImage, @NonNull AppCompatTextView scrapPlace) {
    this.rootView = rootView;
    this.scrapAbortTime = scrapAbortTime;
    this.scrapBrand = scrapBrand;
    this.scrapCommissionFree = scrapCommissionFree;
    this.scrapCurrentPrice = scrapCurrentPrice;
    this.scrapFirstTime = scrapFirstTime;
    this.scrapFlow = scrapFlow;
    this.scrapGoAuction = scrapGoAuction;
    this.scrapImage = scrapImage;
    this.scrapPlace = scrapPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateScrapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no LayoutParams from a container
    // until one is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateScrapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the return value; attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.delegate_scrap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflation paths end here, so a layout that lacks any of the nine IDs fails in the same
    // way, whichever entry point was used.
    return bind(root);
  }

  @NonNull
  public static DelegateScrapItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.scrapAbortTime;
      AppCompatTextView scrapAbortTime = ViewBindings.findChildViewById(rootView, id);
      if (scrapAbortTime == null) {
        break missingId;
      }

      id = R.id.scrapBrand;
      AppCompatTextView scrapBrand = ViewBindings.findChildViewById(rootView, id);
      if (scrapBrand == null) {
        break missingId;
      }

      id = R.id.scrapCommissionFree;
      AppCompatTextView scrapCommissionFree = ViewBindings.findChildViewById(rootView, id);
      if (scrapCommissionFree == null) {
        break missingId;
      }

      id = R.id.scrapCurrentPrice;
      AppCompatTextView scrapCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (scrapCurrentPrice == null) {
        break missingId;
      }

      id = R.id.scrapFirstTime;
      AppCompatTextView scrapFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (scrapFirstTime == null) {
        break missingId;
      }

      id = R.id.scrapFlow;
      // The generic lookup casts to FlowLayout on assignment, so a mismatch between the XML and
      // this type shows up as a ClassCastException rather than a missing-view error.
      FlowLayout scrapFlow = ViewBindings.findChildViewById(rootView, id);
      if (scrapFlow == null) {
        break missingId;
      }

      id = R.id.scrapGoAuction;
      AppCompatTextView scrapGoAuction = ViewBindings.findChildViewById(rootView, id);
      if (scrapGoAuction == null) {
        break missingId;
      }

      id = R.id.scrapImage;
      AppCompatImageView scrapImage = ViewBindings.findChildViewById(rootView, id);
      if (scrapImage == null) {
        break missingId;
      }

      id = R.id.scrapPlace;
      AppCompatTextView scrapPlace = ViewBindings.findChildViewById(rootView, id);
      if (scrapPlace == null) {
        break missingId;
      }

      // Only reached once all nine lookups have passed. The root is cast, so it must be a
      // ConstraintLayout.
      return new DelegateScrapItemBinding((ConstraintLayout) rootView, scrapAbortTime, scrapBrand,
          scrapCommissionFree, scrapCurrentPrice, scrapFirstTime, scrapFlow, scrapGoAuction,
          scrapImage, scrapPlace);
    }
    // id is left at the first ID that failed. For example, if scrapFlow is absent, the five
    // lookups before it have succeeded and the three after it never run, so the message names
    // scrapFlow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
