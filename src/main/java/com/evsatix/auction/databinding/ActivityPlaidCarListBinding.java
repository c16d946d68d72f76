/*
 * Binds the activity_plaid_car_list layout, giving typed references to its root, a
 * MultipleStatusView, a RecyclerView and a toolbar. inflate builds the view tree and passes it to
 * bind, which only returns a binding once all three children have been located by id, and getRoot
 * supplies the top view for display.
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

public final class ActivityPlaidCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AuctionToolBar titleBarView;

  private ActivityPlaidCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull AuctionToolBar titleBarView) {
    // Reached only through bind, so none of these assignments can receive a missing view.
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
  public static ActivityPlaidCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaidCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; parent, if
    // given, only supplies layout params. Attaching is done below, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_plaid_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaidCarListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search, so on a break it holds the id of the first
    // view that was not found, and the remaining lookups are skipped.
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

      // Casting here means bind also rejects any root that is not a ConstraintLayout, with
      // ClassCastException.
      return new ActivityPlaidCarListBinding((ConstraintLayout) rootView, multipleStatusView,
          recyclerView, titleBarView);
    }
    // Looks up the name behind the failing numeric id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
