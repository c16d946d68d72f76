/*
 * Gives typed access to the views of the activity_accessories_brand layout: a title bar and three
 * brand levels, each with a RecyclerView and a MultipleStatusView. The second and third levels
 * also have a back text view and an enclosing ConstraintLayout. Both inflate() overloads end in
 * bind(), which looks up every child by id and either returns a binding holding all of them or
 * throws naming the first id it could not find. Every field is final and set once by the private
 * constructor, so bind() is the only way to get an instance.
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

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityAccessoriesBrandBinding implements ViewBinding {
  /**
   * Root of the layout; bind() casts the passed view to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the second and third levels, the first level has no back view or container layout in
   * this binding.
   */
  @NonNull
  public final RecyclerView brandFirstRecycler;

  @NonNull
  public final MultipleStatusView brandFirstStatusView;

  @NonNull
  public final AppCompatTextView brandSecondBack;

  @NonNull
  public final ConstraintLayout brandSecondLayout;

  @NonNull
  public final RecyclerView brandSecondRecycler;

  @NonNull
  public final MultipleStatusView brandSecondStatusView;

  @NonNull
  public final AppCompatTextView brandThreeBack;

  @NonNull
  public final ConstraintLayout brandThreeLayout;

  @NonNull
  public final RecyclerView brandThreeRecycler;

  @NonNull
  public final MultipleStatusView brandThreeStatusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Called only from bind(), after every lookup has returned non-null.
   */
  private ActivityAccessoriesBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandFirstRecycler, @NonNull MultipleStatusView brandFirstStatusView,
      @NonNull AppCompatTextView brandSecondBack, @NonNull ConstraintLayout brandSecondLayout,
      @NonNull RecyclerView brandSecondRecycler, @NonNull MultipleStatusView brandSecondStatusView,
      @NonNull AppCompatTextView brandThreeBack, @NonNull ConstraintLayout brandThreeLayout,
      @NonNull RecyclerView brandThreeRecycler, @NonNull MultipleStatusView brandThreeStatusView,
      @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.brandFirstRecycler = brandFirstRecycler;
    this.brandFirstStatusView = brandFirstStatusView;
    this.brandSecondBack = brandSecondBack;
    this.brandSecondLayout = brandSecondLayout;
    this.brandSecondRecycler = brandSecondRecycler;
    this.brandSecondStatusView = brandSecondStatusView;
    this.brandThreeBack = brandThreeBack;
    this.brandThreeLayout = brandThreeLayout;
    this.brandThreeRecycler = brandThreeRecycler;
    this.brandThreeStatusView = brandThreeStatusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityAccessoriesBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessoriesBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps the parent's layout params
    // while returning the layout root, not the parent, for bind().
    View root = inflater.inflate(R.layout.activity_accessories_brand, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and stops at the first one not found; later views are then
   * never searched.
   */
  @NonNull
  public static ActivityAccessoriesBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Breaking out of this labelled block skips the constructor, so the method ends either with a
    // complete binding or with the exception below. For example, if brandSecondBack is absent, the
    // first two lookups succeed, id is left as R.id.brandSecondBack, and the message names that
    // resource.
    missingId: {
      id = R.id.brandFirstRecycler;
      // The search runs below rootView, so views may sit inside nested containers such as
      // brandSecondLayout.
      RecyclerView brandFirstRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandFirstRecycler == null) {
        break missingId;
      }

      id = R.id.brandFirstStatusView;
      MultipleStatusView brandFirstStatusView = ViewBindings.findChildViewById(rootView, id);
      if (brandFirstStatusView == null) {
        break missingId;
      }

      id = R.id.brandSecondBack;
      AppCompatTextView brandSecondBack = ViewBindings.findChildViewById(rootView, id);
      if (brandSecondBack == null) {
        break missingId;
      }

      id = R.id.brandSecondLayout;
      ConstraintLayout brandSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandSecondLayout == null) {
        break missingId;
      }

      id = R.id.brandSecondRecycler;
      RecyclerView brandSecondRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandSecondRecycler == null) {
        break missingId;
      }

      id = R.id.brandSecondStatusView;
      MultipleStatusView brandSecondStatusView = ViewBindings.findChildViewById(rootView, id);
      if (brandSecondStatusView == null) {
        break missingId;
      }

      id = R.id.brandThreeBack;
      AppCompatTextView brandThreeBack = ViewBindings.findChildViewById(rootView, id);
      if (brandThreeBack == null) {
        break missingId;
      }

      id = R.id.brandThreeLayout;
      ConstraintLayout brandThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandThreeLayout == null) {
        break missingId;
      }

      id = R.id.brandThreeRecycler;
      RecyclerView brandThreeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandThreeRecycler == null) {
        break missingId;
      }

      id = R.id.brandThreeStatusView;
      MultipleStatusView brandThreeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (brandThreeStatusView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityAccessoriesBrandBinding((ConstraintLayout) rootView, brandFirstRecycler,
          brandFirstStatusView, brandSecondBack, brandSecondLayout, brandSecondRecycler,
          brandSecondStatusView, brandThreeBack, brandThreeLayout, brandThreeRecycler,
          brandThreeStatusView, titleBarView);
    }
    // Resolves the id to its full resource name so the message names the view instead of showing a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
