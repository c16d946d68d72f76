/*
 * Holds the inflated free-transaction list layout: a ConstraintLayout root and the RecyclerView
 * inside it. Both inflate overloads inflate without attaching, optionally add the view to the
 * parent, then call bind. bind finds the RecyclerView by id, casts the root and stores both in
 * final fields. A layout lacking the list view makes bind throw with the resource name rather than
 * build a holder.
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

import com.evsatix.auction.R;

public final class DelegateFreeTransactionScreenRecycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView screenRecyclerView;

  private DelegateFreeTransactionScreenRecycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView screenRecyclerView) {
    this.rootView = rootView;
    this.screenRecyclerView = screenRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateFreeTransactionScreenRecycleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateFreeTransactionScreenRecycleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_free_transaction_screen_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateFreeTransactionScreenRecycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.screenRecyclerView;
      RecyclerView screenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // On a miss, control leaves the labeled block with id still set to the id that failed.
      if (screenRecyclerView == null) {
        break missingId;
      }

      return new DelegateFreeTransactionScreenRecycleBinding((ConstraintLayout) rootView,
          screenRecyclerView);
    }
    // getResourceName turns that numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
