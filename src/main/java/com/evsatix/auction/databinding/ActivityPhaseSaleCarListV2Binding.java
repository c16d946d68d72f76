/*
 * Holds direct references to the recycler, refresh layout and toolbar of the phase-sale car list
 * layout, so callers can reach them without repeated lookups. An instance is made only through
 * inflate or bind. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each required child, throws if any is absent, and otherwise calls the private
 * constructor.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * A view binding of {@link com.evsatix.auction.R.layout#activity_phase_sale_car_list_v2}
 */
public final class ActivityPhaseSaleCarListV2Binding implements ViewBinding {
 /**
  * Root of the inflated tree, returned by getRoot. bind casts the bound view to this type, so the
  * layout's root must be a ConstraintLayout or binding fails with ClassCastException.
  */
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final RecyclerView phaseSaleCarListRecycler;

 @NonNull
 public final SmartRefreshLayout phaseSaleCarListRefresh;

 @NonNull
 public final AuctionToolBar phaseSaleCarListTitle;

 private ActivityPhaseSaleCarListV2Binding(@NonNull ConstraintLayout rootView,
     @NonNull RecyclerView phaseSaleCarListRecycler,
     @NonNull SmartRefreshLayout phaseSaleCarListRefresh,
     @NonNull AuctionToolBar phaseSaleCarListTitle) {
  this.rootView = rootView;
  this.phaseSaleCarListRecycler = phaseSaleCarListRecycler;
  this.phaseSaleCarListRefresh = phaseSaleCarListRefresh;
  this.phaseSaleCarListTitle = phaseSaleCarListTitle;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ActivityPhaseSaleCarListV2Binding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityPhaseSaleCarListV2Binding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Inflates with attachToParent false even when the caller asks to attach, so the parent only
   // supplies layout parameters for the root. The explicit addView below does the attaching, which
   // requires a non-null parent whenever attachToParent is true.
   View root = inflater.inflate(R.layout.activity_phase_sale_car_list_v2, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static ActivityPhaseSaleCarListV2Binding bind(@NonNull View rootView) {
   int id;
   // id always holds the ID last tried, so a break out of this labelled block leaves it pointing
   // at the first missing view.
   missingId: {
     id = R.id.phaseSaleCarListRecycler;
     RecyclerView phaseSaleCarListRecycler = ViewBindings.findChildViewById(rootView, id);
     if (phaseSaleCarListRecycler == null) {
       break missingId;
     }

     id = R.id.phaseSaleCarListRefresh;
     SmartRefreshLayout phaseSaleCarListRefresh = ViewBindings.findChildViewById(rootView, id);
     if (phaseSaleCarListRefresh == null) {
       break missingId;
     }

     id = R.id.phaseSaleCarListTitle;
     AuctionToolBar phaseSaleCarListTitle = ViewBindings.findChildViewById(rootView, id);
     if (phaseSaleCarListTitle == null) {
       break missingId;
     }

     return new ActivityPhaseSaleCarListV2Binding((ConstraintLayout) rootView,
         phaseSaleCarListRecycler, phaseSaleCarListRefresh, phaseSaleCarListTitle);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
