/*
 * Binds the fragment_my_like_malfunction layout, a ConstraintLayout root holding a RecyclerView
 * and a MultipleStatusView. inflate creates the root and calls bind, which looks up both children,
 * throws naming the first one absent, and otherwise builds an instance whose final fields are all
 * non-null.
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

public final class FragmentMyLikeMalfunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView malfunctionRecycler;

  @NonNull
  public final MultipleStatusView malfunctionStatusView;

  private FragmentMyLikeMalfunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView malfunctionRecycler,
      @NonNull MultipleStatusView malfunctionStatusView) {
    this.rootView = rootView;
    this.malfunctionRecycler = malfunctionRecycler;
    this.malfunctionStatusView = malfunctionStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLikeMalfunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLikeMalfunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done explicitly in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_my_like_malfunction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLikeMalfunctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // malfunctionRecycler is checked before malfunctionStatusView, so if both are missing, only
    // malfunctionRecycler is reported.
    missingId: {
      id = R.id.malfunctionRecycler;
      RecyclerView malfunctionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionRecycler == null) {
        break missingId;
      }

      id = R.id.malfunctionStatusView;
      MultipleStatusView malfunctionStatusView = ViewBindings.findChildViewById(rootView, id);
      if (malfunctionStatusView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMyLikeMalfunctionBinding((ConstraintLayout) rootView,
          malfunctionRecycler, malfunctionStatusView);
    }
    // Turns the int id of the missing view into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
