/*
 * Inflates or wraps the activity_task_cars layout and exposes its ConstraintLayout root, a
 * MultipleStatusView, a RecyclerView and an AuctionToolBar. Both inflate overloads pass the root
 * to bind. bind looks up the three children in order and builds the binding only if all exist.
 * Otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ActivityTaskCarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AuctionToolBar titleBarView;

  private ActivityTaskCarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sizes the layout params here. The add below runs only if attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws after the root may already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCarsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported below.
    int id;
    // Example: if multipleStatusView is found but recyclerView is null, id remains
    // R.id.recyclerView, titleBarView is never searched, and the message names recyclerView.
    missingId: {
      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a ConstraintLayout root and
      // otherwise throws a ClassCastException.
      return new ActivityTaskCarsBinding((ConstraintLayout) rootView, multipleStatusView,
          recyclerView, titleBarView);
    }
    // The ID is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
