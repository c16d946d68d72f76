/*
 * Binds the fragment_phase_sale_result layout: a RecyclerView, a MultipleStatusView and a
 * SmartRefreshLayout under a ConstraintLayout root. inflate creates the root and delegates to
 * bind. bind checks each child in turn and either returns a fully populated instance or throws
 * naming the first missing view. The fields are final and set once.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;

public final class FragmentPhaseSaleResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Typed as SmartRefreshLayout, so the view with this id must be that class or a subclass, or
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentPhaseSaleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MultipleStatusView statusView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhaseSaleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhaseSaleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params of the parent's type; attaching is deferred
    // to the check below.
    View root = inflater.inflate(R.layout.fragment_phase_sale_result, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhaseSaleResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run as recyclerView, statusView, swipeRefreshLayout. A layout missing only
    // swipeRefreshLayout passes the first two and throws with id set to R.id.swipeRefreshLayout.
    missingId: {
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

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentPhaseSaleResultBinding((ConstraintLayout) rootView, recyclerView,
          statusView, swipeRefreshLayout);
    }
    // Reports the id from the failing step by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
