/*
 * Binds the delegate_home_recycler_title layout, a ConstraintLayout root with two required text
 * views, homeTitleMore and homeTitleName. The field names and lookup order match
 * DelegateHomePageV3TitleBinding, but the layout resource differs. Both inflate overloads end in
 * bind, and bind throws a NullPointerException naming the first id it cannot find.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateHomeRecyclerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView homeTitleMore;

  @NonNull
  public final AppCompatTextView homeTitleName;

  /**
   * Only bind calls this, so both child views are already non-null.
   */
  private DelegateHomeRecyclerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView homeTitleMore, @NonNull AppCompatTextView homeTitleName) {
    this.rootView = rootView;
    this.homeTitleMore = homeTitleMore;
    this.homeTitleName = homeTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateHomeRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateHomeRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, which bind needs; attaching is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.delegate_home_recycler_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup leaves the new root inside parent.
    return bind(root);
  }

  @NonNull
  public static DelegateHomeRecyclerTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.homeTitleMore;
      AppCompatTextView homeTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleMore == null) {
        break missingId;
      }

      id = R.id.homeTitleName;
      AppCompatTextView homeTitleName = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new DelegateHomeRecyclerTitleBinding((ConstraintLayout) rootView, homeTitleMore,
          homeTitleName);
    }
    // With homeTitleMore missing, the break comes before homeTitleName is tried, so id names
    // homeTitleMore whether or not homeTitleName exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
