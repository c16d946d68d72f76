/*
 * Builds an object holding typed references to six required views of a layout whose root is a
 * ConstraintLayout: a FrameLayout, a search field with its container and text, a TabLayout and an
 * AuctionToolBar. Inflation and binding are split, so a caller can either inflate a fresh copy or
 * wrap a view tree it already has through bind. All fields are final and set once by the private
 * constructor, which bind calls only after every lookup succeeds.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAuctionSucessListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the one method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ShapeEditText searchEdit;

  @NonNull
  public final ShapeConstraintLayout searchLayout;

  @NonNull
  public final ShapeTextView searchText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AuctionToolBar titleBarView;

  private ActivityAuctionSucessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLayout, @NonNull ShapeEditText searchEdit,
      @NonNull ShapeConstraintLayout searchLayout, @NonNull ShapeTextView searchText,
      @NonNull TabLayout tabLayout, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionSucessListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionSucessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here by addView rather than by the inflater, and bind runs on the
    // root only after that. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_auction_sucess_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionSucessListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of field name, not layout order. When both searchEdit and
    // tabLayout are absent, the exception names searchEdit.
    missingId: {
      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      ShapeEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ShapeConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      ShapeTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new ActivityAuctionSucessListBinding((ConstraintLayout) rootView, fragmentLayout,
          searchEdit, searchLayout, searchText, tabLayout, titleBarView);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
