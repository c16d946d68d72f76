/*
 * Gives typed access to the eight child views of the activity_phase_sale_place_screen layout plus
 * its root. Both inflate overloads end in bind, and bind builds the binding only after every child
 * id has been found, so a caller either gets a complete set of non-null views or an exception. The
 * views are held in final fields, so the references stay fixed for the binding's lifetime, and
 * getRoot hands back the top view to be shown on screen.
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

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityPhaseSalePlaceScreenBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the interface's View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout brandBottomLayout;

  @NonNull
  public final View brandBottomLine;

  @NonNull
  public final AppCompatTextView brandBottomReset;

  @NonNull
  public final AppCompatTextView brandBottomSure;

  @NonNull
  public final RecyclerView placeCityRecycler;

  @NonNull
  public final RecyclerView placeProvinceRecycler;

  @NonNull
  public final RecyclerView placeResultRecycler;

  @NonNull
  public final AuctionToolBar placeToolBar;

  /**
   * Called only from bind, after each lookup has returned non-null, so every field refers to a
   * view that was really found in the tree.
   */
  private ActivityPhaseSalePlaceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandBottomLayout, @NonNull View brandBottomLine,
      @NonNull AppCompatTextView brandBottomReset, @NonNull AppCompatTextView brandBottomSure,
      @NonNull RecyclerView placeCityRecycler, @NonNull RecyclerView placeProvinceRecycler,
      @NonNull RecyclerView placeResultRecycler, @NonNull AuctionToolBar placeToolBar) {
    this.rootView = rootView;
    this.brandBottomLayout = brandBottomLayout;
    this.brandBottomLine = brandBottomLine;
    this.brandBottomReset = brandBottomReset;
    this.brandBottomSure = brandBottomSure;
    this.placeCityRecycler = placeCityRecycler;
    this.placeProvinceRecycler = placeProvinceRecycler;
    this.placeResultRecycler = placeResultRecycler;
    this.placeToolBar = placeToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhaseSalePlaceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhaseSalePlaceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot stays
    // false so inflate returns the layout's own root instead of the parent; attaching is done by
    // hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_phase_sale_place_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhaseSalePlaceScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first
    // absent view: if brandBottomLayout is found but brandBottomLine is not, the exception reports
    // brandBottomLine and the later ids are never checked. A view found under an id but of another
    // class fails its typed assignment with ClassCastException instead.
    missingId: {
      id = R.id.brandBottomLayout;
      ConstraintLayout brandBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomLayout == null) {
        break missingId;
      }

      id = R.id.brandBottomLine;
      View brandBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomLine == null) {
        break missingId;
      }

      id = R.id.brandBottomReset;
      AppCompatTextView brandBottomReset = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomReset == null) {
        break missingId;
      }

      id = R.id.brandBottomSure;
      AppCompatTextView brandBottomSure = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomSure == null) {
        break missingId;
      }

      id = R.id.placeCityRecycler;
      RecyclerView placeCityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (placeCityRecycler == null) {
        break missingId;
      }

      id = R.id.placeProvinceRecycler;
      RecyclerView placeProvinceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (placeProvinceRecycler == null) {
        break missingId;
      }

      id = R.id.placeResultRecycler;
      RecyclerView placeResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (placeResultRecycler == null) {
        break missingId;
      }

      id = R.id.placeToolBar;
      AuctionToolBar placeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (placeToolBar == null) {
        break missingId;
      }

      // The root itself is cast, so bind accepts only a ConstraintLayout root; any other root type
      // throws ClassCastException here.
      return new ActivityPhaseSalePlaceScreenBinding((ConstraintLayout) rootView,
          brandBottomLayout, brandBottomLine, brandBottomReset, brandBottomSure, placeCityRecycler,
          placeProvinceRecycler, placeResultRecycler, placeToolBar);
    }
    // Converts the integer id into its full resource name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
