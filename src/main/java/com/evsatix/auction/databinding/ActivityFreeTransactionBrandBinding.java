/*
 * Inflates or wraps the activity_free_transaction_brand layout and exposes its root plus eleven
 * required child views as final fields. The inflate overloads only create the root view. All
 * lookups and checks happen in bind, which passes the found views to the private constructor. A
 * missing id stops binding with an exception, so every field of a returned instance holds a view.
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

public final class ActivityFreeTransactionBrandBinding implements ViewBinding {
  /**
   * This holds the view given to bind, cast to ConstraintLayout, and getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only bind calls this, once all eleven children have been found. The arguments are stored
   * unchanged.
   */
  private ActivityFreeTransactionBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandFirstRecycler, @NonNull MultipleStatusView brandFirstStatusView,
      @NonNull AppCompatTextView brandSecondBack, @NonNull ConstraintLayout brandSecondLayout,
      @NonNull RecyclerView brandSecondRecycler,
      @NonNull MultipleStatusView brandSecondStatusView, @NonNull AppCompatTextView brandThreeBack,
      @NonNull ConstraintLayout brandThreeLayout, @NonNull RecyclerView brandThreeRecycler,
      @NonNull MultipleStatusView brandThreeStatusView, @NonNull AuctionToolBar titleBarView) {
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
    // It returns the stored root, so repeated calls give the same object.
    return rootView;
  }

  @NonNull
  public static ActivityFreeTransactionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching, so the root's own layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTransactionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here. Attaching happens separately below,
    // so the call returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_free_transaction_brand, parent, false);
    // A true flag with a null parent fails at addView. The view is appended after any children the
    // parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTransactionBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.brandFirstRecycler;
      // The lookup result is cast to RecyclerView. A view of another class under this id throws
      // ClassCastException rather than reaching the null check.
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

      // This is reached only when no lookup broke out. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityFreeTransactionBrandBinding((ConstraintLayout) rootView,
          brandFirstRecycler, brandFirstStatusView, brandSecondBack, brandSecondLayout,
          brandSecondRecycler, brandSecondStatusView, brandThreeBack, brandThreeLayout,
          brandThreeRecycler, brandThreeStatusView, titleBarView);
    }
    // The id that was last assigned before the break is resolved to its package, type and entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException built from that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
