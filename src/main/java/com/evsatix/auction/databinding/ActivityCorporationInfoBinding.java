/*
 * Binds the four child views of activity_corporation_info, an AuctionToolBar, a RecyclerView, an
 * AppCompat SearchView and a MultipleStatusView, to final typed fields. Both inflate overloads end
 * in bind, which resolves each id in order and either builds the binding from all four views or
 * throws naming the first id it cannot find.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCorporationInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionToolBar corporationInfoToolBar;

  @NonNull
  public final RecyclerView corporationRecycler;

  /**
   * This is androidx.appcompat.widget.SearchView; if the layout declares a different SearchView
   * class under this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView corporationSearchView;

  @NonNull
  public final MultipleStatusView corporationStatusView;

  /**
   * Reached only from bind, after all four views were found, so every field is non-null.
   */
  private ActivityCorporationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionToolBar corporationInfoToolBar, @NonNull RecyclerView corporationRecycler,
      @NonNull SearchView corporationSearchView,
      @NonNull MultipleStatusView corporationStatusView) {
    this.rootView = rootView;
    this.corporationInfoToolBar = corporationInfoToolBar;
    this.corporationRecycler = corporationRecycler;
    this.corporationSearchView = corporationSearchView;
    this.corporationStatusView = corporationStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than parent; attaching, if
    // asked, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_corporation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks here to the throw; only the return at the end of the block
    // leaves with a binding.
    missingId: {
      id = R.id.corporationInfoToolBar;
      AuctionToolBar corporationInfoToolBar = ViewBindings.findChildViewById(rootView, id);
      if (corporationInfoToolBar == null) {
        break missingId;
      }

      id = R.id.corporationRecycler;
      RecyclerView corporationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (corporationRecycler == null) {
        break missingId;
      }

      id = R.id.corporationSearchView;
      SearchView corporationSearchView = ViewBindings.findChildViewById(rootView, id);
      if (corporationSearchView == null) {
        break missingId;
      }

      id = R.id.corporationStatusView;
      MultipleStatusView corporationStatusView = ViewBindings.findChildViewById(rootView, id);
      if (corporationStatusView == null) {
        // Example: with the first three views present but corporationStatusView absent, id is
        // R.id.corporationStatusView when this break happens, and the message names it.
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCorporationInfoBinding((ConstraintLayout) rootView,
          corporationInfoToolBar, corporationRecycler, corporationSearchView,
          corporationStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
