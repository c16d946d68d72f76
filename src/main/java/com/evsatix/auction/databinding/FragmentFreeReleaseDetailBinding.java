/*
 * Holds typed references to the views of the fragment_free_release_detail layout: a
 * ConstraintLayout root, three text views and a RecyclerView. A caller gets an instance either
 * from inflate, which builds the view tree and then delegates to bind, or from bind on a view it
 * already has. bind is the one place where each child is looked up and checked, so every public
 * field is non-null once an instance exists. The instance keeps no other state and does no further
 * work after construction.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class FragmentFreeReleaseDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which ViewBinding requires; it is the same view
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailPublisherName;

  @NonNull
  public final AppCompatTextView detailPublisherPhone;

  @NonNull
  public final AppCompatTextView detailPublisherWx;

  @NonNull
  public final RecyclerView detailRecyclerView;

  /**
   * Private, so an instance can only come from bind after all four children have been found.
   */
  private FragmentFreeReleaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailPublisherName,
      @NonNull AppCompatTextView detailPublisherPhone, @NonNull AppCompatTextView detailPublisherWx,
      @NonNull RecyclerView detailRecyclerView) {
    this.rootView = rootView;
    this.detailPublisherName = detailPublisherName;
    this.detailPublisherPhone = detailPublisherPhone;
    this.detailPublisherWx = detailPublisherWx;
    this.detailRecyclerView = detailRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeReleaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeReleaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params of the parent's
    // type. The attach flag is false here because attaching is done in the next step, which lets
    // one code path serve both cases.
    View root = inflater.inflate(R.layout.fragment_free_release_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeReleaseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each step stores its id before searching, so when a lookup returns null, id still names that
    // exact view. The checks run in field order and stop at the first miss: with
    // detailPublisherPhone and detailRecyclerView both absent, only detailPublisherPhone is
    // reported.
    missingId: {
      id = R.id.detailPublisherName;
      AppCompatTextView detailPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (detailPublisherName == null) {
        break missingId;
      }

      id = R.id.detailPublisherPhone;
      AppCompatTextView detailPublisherPhone = ViewBindings.findChildViewById(rootView, id);
      if (detailPublisherPhone == null) {
        break missingId;
      }

      id = R.id.detailPublisherWx;
      AppCompatTextView detailPublisherWx = ViewBindings.findChildViewById(rootView, id);
      if (detailPublisherWx == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentFreeReleaseDetailBinding((ConstraintLayout) rootView, detailPublisherName,
          detailPublisherPhone, detailPublisherWx, detailRecyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name, ending for example in
    // id/detailPublisherWx, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
