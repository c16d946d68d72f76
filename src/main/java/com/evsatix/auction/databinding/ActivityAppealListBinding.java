/*
 * Wraps the appeal-list screen layout and exposes its fragment container, tab bar and toolbar as
 * typed fields. Callers either use inflate, which inflates the layout resource and passes the root
 * on to bind, or call bind themselves on a view that is already inflated. bind resolves every
 * child by ID before it calls the private constructor, so an instance exists only when all three
 * views were found. The fields are final and keep pointing at the same views for the life of the
 * binding.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAppealListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appealListFragmentLayout;

  @NonNull
  public final TabLayout appealListTabLayout;

  @NonNull
  public final AuctionToolBar appealListToolBar;

  private ActivityAppealListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appealListFragmentLayout, @NonNull TabLayout appealListTabLayout,
      @NonNull AuctionToolBar appealListToolBar) {
    this.rootView = rootView;
    this.appealListFragmentLayout = appealListFragmentLayout;
    this.appealListTabLayout = appealListTabLayout;
    this.appealListToolBar = appealListToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted, so the parent still supplies
    // layout params while the add is done by addView; attachToParent set to true with a null
    // parent throws a NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_appeal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.appealListFragmentLayout;
      FrameLayout appealListFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appealListFragmentLayout == null) {
        break missingId;
      }

      id = R.id.appealListTabLayout;
      TabLayout appealListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (appealListTabLayout == null) {
        break missingId;
      }

      id = R.id.appealListToolBar;
      AuctionToolBar appealListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appealListToolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here after all lookups have succeeded.
      return new ActivityAppealListBinding((ConstraintLayout) rootView, appealListFragmentLayout,
          appealListTabLayout, appealListToolBar);
    }
    // id still holds the last ID tried, so the message names the first view not found; if both the
    // tab layout and the toolbar are absent, only the tab layout's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
