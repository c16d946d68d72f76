/*
 * Binds the discount-coupon layout, whose root is itself a MultipleStatusView, and exposes three
 * parallel groups of arrow, count, recycler and title views plus a SwipeRefreshLayout. inflate
 * builds R.layout.fragment_discount_coupon and passes the root to bind. bind looks up thirteen
 * children by id, takes the status view from the root itself, and throws naming the first missing
 * id. Here getRoot and statusView return the same object, so showing the status view's states acts
 * on the whole layout root.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;

public final class FragmentDiscountCouponBinding implements ViewBinding {
  /**
   * Typed as MultipleStatusView because that is the layout's root element; getRoot returns it with
   * that type, and the same object is exposed again as statusView.
   */
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * The coupon views come in three groups named One, Three and Two, each with an arrow, count,
   * recycler and title. The fields are declared in that order, and bind searches in the same
   * order, which decides which id a failure reports.
   */
  @NonNull
  public final AppCompatImageView couponOneArrow;

  @NonNull
  public final AppCompatTextView couponOneCount;

  @NonNull
  public final RecyclerView couponOneRecycler;

  @NonNull
  public final AppCompatTextView couponOneTitle;

  @NonNull
  public final AppCompatImageView couponThreeArrow;

  @NonNull
  public final AppCompatTextView couponThreeCount;

  @NonNull
  public final RecyclerView couponThreeRecycler;

  @NonNull
  public final AppCompatTextView couponThreeTitle;

  @NonNull
  public final AppCompatImageView couponTwoArrow;

  @NonNull
  public final AppCompatTextView couponTwoCount;

  @NonNull
  public final RecyclerView couponTwoRecycler;

  @NonNull
  public final AppCompatTextView couponTwoTitle;

  /**
   * Refers to the root view rather than a child, so it is non-null whenever the binding exists
   * without any lookup of its own.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * This is the AndroidX SwipeRefreshLayout, not the SmartRefreshLayout held by the other list
   * bindings, so refresh handling here goes through that class's API.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDiscountCouponBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppCompatImageView couponOneArrow, @NonNull AppCompatTextView couponOneCount,
      @NonNull RecyclerView couponOneRecycler, @NonNull AppCompatTextView couponOneTitle,
      @NonNull AppCompatImageView couponThreeArrow, @NonNull AppCompatTextView couponThreeCount,
      @NonNull RecyclerView couponThreeRecycler, @NonNull AppCompatTextView couponThreeTitle,
      @NonNull AppCompatImageView couponTwoArrow, @NonNull AppCompatTextView couponTwoCount,
      @NonNull RecyclerView couponTwoRecycler, @NonNull AppCompatTextView couponTwoTitle,
      @NonNull MultipleStatusView statusView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.couponOneArrow = couponOneArrow;
    this.couponOneCount = couponOneCount;
    this.couponOneRecycler = couponOneRecycler;
    this.couponOneTitle = couponOneTitle;
    this.couponThreeArrow = couponThreeArrow;
    this.couponThreeCount = couponThreeCount;
    this.couponThreeRecycler = couponThreeRecycler;
    this.couponThreeTitle = couponThreeTitle;
    this.couponTwoArrow = couponTwoArrow;
    this.couponTwoCount = couponTwoCount;
    this.couponTwoRecycler = couponTwoRecycler;
    this.couponTwoTitle = couponTwoTitle;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without container layout params and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies the root's layout params without attaching it, so inflate
    // returns the layout root. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw below, with id naming the view just searched. If
    // couponThreeCount is absent, the five lookups before it succeed, it is reported, and nothing
    // after it is searched.
    missingId: {
      id = R.id.couponOneArrow;
      AppCompatImageView couponOneArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponOneArrow == null) {
        break missingId;
      }

      id = R.id.couponOneCount;
      AppCompatTextView couponOneCount = ViewBindings.findChildViewById(rootView, id);
      if (couponOneCount == null) {
        break missingId;
      }

      id = R.id.couponOneRecycler;
      RecyclerView couponOneRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponOneRecycler == null) {
        break missingId;
      }

      id = R.id.couponOneTitle;
      AppCompatTextView couponOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponOneTitle == null) {
        break missingId;
      }

      id = R.id.couponThreeArrow;
      AppCompatImageView couponThreeArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponThreeArrow == null) {
        break missingId;
      }

      id = R.id.couponThreeCount;
      AppCompatTextView couponThreeCount = ViewBindings.findChildViewById(rootView, id);
      if (couponThreeCount == null) {
        break missingId;
      }

      id = R.id.couponThreeRecycler;
      RecyclerView couponThreeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponThreeRecycler == null) {
        break missingId;
      }

      id = R.id.couponThreeTitle;
      AppCompatTextView couponThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponThreeTitle == null) {
        break missingId;
      }

      id = R.id.couponTwoArrow;
      AppCompatImageView couponTwoArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponTwoArrow == null) {
        break missingId;
      }

      id = R.id.couponTwoCount;
      AppCompatTextView couponTwoCount = ViewBindings.findChildViewById(rootView, id);
      if (couponTwoCount == null) {
        break missingId;
      }

      id = R.id.couponTwoRecycler;
      RecyclerView couponTwoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponTwoRecycler == null) {
        break missingId;
      }

      id = R.id.couponTwoTitle;
      AppCompatTextView couponTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTwoTitle == null) {
        break missingId;
      }

      // The status view is the root itself, so it is cast directly and gets no missing-view check,
      // and id is left unchanged; a root of another type fails here with a ClassCastException.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the same root is passed twice, as
      // rootView and as statusView.
      return new FragmentDiscountCouponBinding((MultipleStatusView) rootView, couponOneArrow,
          couponOneCount, couponOneRecycler, couponOneTitle, couponThreeArrow, couponThreeCount,
          couponThreeRecycler, couponThreeTitle, couponTwoArrow, couponTwoCount, couponTwoRecycler,
          couponTwoTitle, statusView, swipeRefreshLayout);
    }
    // getResourceName yields package:id/name text, so the exception identifies the missing view by
    // its layout id, e.g. ...:id/couponTwoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
