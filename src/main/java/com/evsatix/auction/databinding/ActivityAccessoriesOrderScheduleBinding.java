/*
 * Gives typed access to the views of the activity_accessories_order_schedule layout. inflate
 * builds the layout and passes its root to bind, which looks up the tool bar, recycler view and
 * status view by ID and only then calls the private constructor. Callers reach the root through
 * getRoot and the children through the public final fields. If any of the three IDs is absent,
 * bind throws instead of returning a partly filled binding.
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

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAccessoriesOrderScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionToolBar interiorToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  private ActivityAccessoriesOrderScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuctionToolBar interiorToolBar, @NonNull RecyclerView recyclerView,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.interiorToolBar = interiorToolBar;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAccessoriesOrderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessoriesOrderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_accessories_order_schedule, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessoriesOrderScheduleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which the exception below reports.
    int id;
    missingId: {
      id = R.id.interiorToolBar;
      AuctionToolBar interiorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (interiorToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAccessoriesOrderScheduleBinding((ConstraintLayout) rootView,
          interiorToolBar, recyclerView, statusView);
    }
    // Resolves the ID left in id; for example, with only the status view missing, the first two
    // lookups pass and the name ends in id/statusView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
