/*
 * Binds the activity_phase_sale_brand_screen layout to typed fields: a bottom bar with its reset
 * and sure views, two RecyclerViews, a letter label, a SideBar, a status view and a toolbar.
 * inflate builds the tree and passes it to bind. bind resolves ten child views by id in a fixed
 * order and throws as soon as one is missing. The resulting instance holds non-null, final
 * references to the root and those ten views.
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

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;
import com.evsatix.auction.widget.SideBar;

/**
 * Instances come only from bind, so a binding never has a null view field.
 */
public final class ActivityPhaseSaleBrandScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested inside the root. It is distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout brandBottomLayout;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View brandBottomLine;

  @NonNull
  public final AppCompatTextView brandBottomReset;

  @NonNull
  public final AppCompatTextView brandBottomSure;

  @NonNull
  public final AppCompatTextView brandLetter;

  /**
   * brandRecycler and brandResultRecycler have separate ids and separate fields. A caller must
   * pick the right one, because both have the same type.
   */
  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final RecyclerView brandResultRecycler;

  @NonNull
  public final SideBar brandSideBar;

  @NonNull
  public final MultipleStatusView brandStatusView;

  @NonNull
  public final AuctionToolBar brandToolBar;

  /**
   * Reached only from bind after all ten null checks have passed.
   */
  private ActivityPhaseSaleBrandScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandBottomLayout, @NonNull View brandBottomLine,
      @NonNull AppCompatTextView brandBottomReset, @NonNull AppCompatTextView brandBottomSure,
      @NonNull AppCompatTextView brandLetter, @NonNull RecyclerView brandRecycler,
      @NonNull RecyclerView brandResultRecycler, @NonNull SideBar brandSideBar,
      @NonNull MultipleStatusView brandStatusView, @NonNull AuctionToolBar brandToolBar) {
    this.rootView = rootView;
    this.brandBottomLayout = brandBottomLayout;
    this.brandBottomLine = brandBottomLine;
    this.brandBottomReset = brandBottomReset;
    this.brandBottomSure = brandBottomSure;
    this.brandLetter = brandLetter;
    this.brandRecycler = brandRecycler;
    this.brandResultRecycler = brandResultRecycler;
    this.brandSideBar = brandSideBar;
    this.brandStatusView = brandStatusView;
    this.brandToolBar = brandToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as it was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPhaseSaleBrandScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhaseSaleBrandScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the check below. The parent, when present, still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_phase_sale_brand_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhaseSaleBrandScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step stores the id before the lookup. That way, a break leaves id pointing at the
      // view that was not found.
      id = R.id.brandBottomLayout;
      ConstraintLayout brandBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomLayout == null) {
        break missingId;
      }

      id = R.id.brandBottomLine;
      // No cast narrower than View applies here, so this step can fail only if the id is absent.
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

      id = R.id.brandLetter;
      AppCompatTextView brandLetter = ViewBindings.findChildViewById(rootView, id);
      if (brandLetter == null) {
        break missingId;
      }

      id = R.id.brandRecycler;
      RecyclerView brandRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycler == null) {
        break missingId;
      }

      id = R.id.brandResultRecycler;
      RecyclerView brandResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandResultRecycler == null) {
        break missingId;
      }

      id = R.id.brandSideBar;
      // The assignment to SideBar casts the result. A view of another class under this id throws
      // ClassCastException rather than breaking out.
      SideBar brandSideBar = ViewBindings.findChildViewById(rootView, id);
      if (brandSideBar == null) {
        break missingId;
      }

      id = R.id.brandStatusView;
      MultipleStatusView brandStatusView = ViewBindings.findChildViewById(rootView, id);
      if (brandStatusView == null) {
        break missingId;
      }

      id = R.id.brandToolBar;
      AuctionToolBar brandToolBar = ViewBindings.findChildViewById(rootView, id);
      if (brandToolBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root class throws ClassCastException
      // even though all ten views were found.
      return new ActivityPhaseSaleBrandScreenBinding((ConstraintLayout) rootView, brandBottomLayout,
          brandBottomLine, brandBottomReset, brandBottomSure, brandLetter, brandRecycler,
          brandResultRecycler, brandSideBar, brandStatusView, brandToolBar);
    }
    // This is reached only via a break. getResourceName turns the stored int id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
