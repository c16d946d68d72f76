/*
 * Binds the delegate_search_car_item layout to ten typed child views. These mix AppCompat text and
 * image views, ShapeTextView and ShapeImageView from com.hjq.shape, and the app's own FlowLayout.
 * Both inflate overloads delegate to bind. bind resolves every ID against the root and returns a
 * binding only when all ten are found. The fields are final, so a binding always refers to the
 * views of the single tree it was built from.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.FlowLayout;

public final class DelegateSearchCarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeTextView, so in the XML the view with this ID must be a ShapeTextView; the
   * same holds for the kind and time fields.
   */
  @NonNull
  public final ShapeTextView auctionCarListAction;

  @NonNull
  public final AppCompatImageView auctionCarListAvatar;

  @NonNull
  public final AppCompatTextView auctionCarListCarNo;

  @NonNull
  public final FlowLayout auctionCarListFlow;

  @NonNull
  public final ShapeTextView auctionCarListKind;

  @NonNull
  public final AppCompatTextView auctionCarListName;

  @NonNull
  public final AppCompatTextView auctionCarListPlace;

  @NonNull
  public final AppCompatTextView auctionCarListPrice;

  @NonNull
  public final ShapeTextView auctionCarListTime;

  /**
   * Declared as ShapeImageView, unlike the avatar, which is a plain AppCompatImageView.
   */
  @NonNull
  public final ShapeImageView auctionCarListVideo;

  /**
   * The arguments arrive in the same order as the lookups in bind. Keeping the two aligned avoids
   * passing one view into another field of the same type.
   */
  private DelegateSearchCarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView auctionCarListAction,
      @NonNull AppCompatImageView auctionCarListAvatar,
      @NonNull AppCompatTextView auctionCarListCarNo, @NonNull FlowLayout auctionCarListFlow,
      @NonNull ShapeTextView auctionCarListKind, @NonNull AppCompatTextView auctionCarListName,
      @NonNull AppCompatTextView auctionCarListPlace,
      @NonNull AppCompatTextView auctionCarListPrice, @NonNull ShapeTextView auctionCarListTime,
      @NonNull ShapeImageView auctionCarListVideo) {
    this.rootView = rootView;
    this.auctionCarListAction = auctionCarListAction;
    this.auctionCarListAvatar = auctionCarListAvatar;
    this.auctionCarListCarNo = auctionCarListCarNo;
    this.auctionCarListFlow = auctionCarListFlow;
    this.auctionCarListKind = auctionCarListKind;
    this.auctionCarListName = auctionCarListName;
    this.auctionCarListPlace = auctionCarListPlace;
    this.auctionCarListPrice = auctionCarListPrice;
    this.auctionCarListTime = auctionCarListTime;
    this.auctionCarListVideo = auctionCarListVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateSearchCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Intended for callers with no container at hand; the root is detached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateSearchCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. If attachToParent is true, parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.delegate_search_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateSearchCarItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup stores its ID in id before checking it, so whatever break fires, id names the
    // view that was not found.
    missingId: {
      id = R.id.auctionCarListAction;
      // The generic helper infers ShapeTextView from this declaration and casts on assignment; a
      // view of another class with this ID throws ClassCastException here.
      ShapeTextView auctionCarListAction = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListAction == null) {
        break missingId;
      }

      id = R.id.auctionCarListAvatar;
      AppCompatImageView auctionCarListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListAvatar == null) {
        break missingId;
      }

      id = R.id.auctionCarListCarNo;
      AppCompatTextView auctionCarListCarNo = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListCarNo == null) {
        break missingId;
      }

      id = R.id.auctionCarListFlow;
      FlowLayout auctionCarListFlow = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListFlow == null) {
        break missingId;
      }

      id = R.id.auctionCarListKind;
      ShapeTextView auctionCarListKind = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListKind == null) {
        break missingId;
      }

      id = R.id.auctionCarListName;
      AppCompatTextView auctionCarListName = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListName == null) {
        break missingId;
      }

      id = R.id.auctionCarListPlace;
      AppCompatTextView auctionCarListPlace = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListPlace == null) {
        break missingId;
      }

      id = R.id.auctionCarListPrice;
      AppCompatTextView auctionCarListPrice = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListPrice == null) {
        break missingId;
      }

      id = R.id.auctionCarListTime;
      ShapeTextView auctionCarListTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListTime == null) {
        break missingId;
      }

      id = R.id.auctionCarListVideo;
      // The last check. A layout missing only this view still has the nine lookups before it
      // succeed, and then it breaks out here.
      ShapeImageView auctionCarListVideo = ViewBindings.findChildViewById(rootView, id);
      if (auctionCarListVideo == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root itself must be a ConstraintLayout or
      // the cast throws.
      return new DelegateSearchCarItemBinding((ConstraintLayout) rootView, auctionCarListAction,
          auctionCarListAvatar, auctionCarListCarNo, auctionCarListFlow, auctionCarListKind,
          auctionCarListName, auctionCarListPlace, auctionCarListPrice, auctionCarListTime,
          auctionCarListVideo);
    }
    // getResourceName resolves id through the resources of rootView's context, so the message
    // carries the view's full resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
