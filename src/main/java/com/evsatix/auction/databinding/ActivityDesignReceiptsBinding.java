/*
 * Wraps the activity_design_receipts layout in typed references so callers reach its views without
 * repeated id lookups. inflate builds the view tree and passes its root to bind. bind finds each
 * required child by id in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find. The constructor only stores what bind found, so every public field
 * is non-null once an instance exists, and getRoot returns the same root that was bound.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class ActivityDesignReceiptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AuctionToolBar interiorToolBar;

  /**
   * The same object as rootView: bind does not look it up by id but casts the root itself, so any
   * change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout receiptsEditBottomLayout;

  @NonNull
  public final AppCompatTextView receiptsEditLeftBtn;

  @NonNull
  public final AppCompatTextView receiptsEditLeftText;

  @NonNull
  public final RecyclerView receiptsEditRecycler;

  @NonNull
  public final AppCompatTextView receiptsEditRightBtn;

  @NonNull
  public final AppCompatTextView receiptsEditRightText;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityDesignReceiptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AuctionToolBar interiorToolBar,
      @NonNull ConstraintLayout parentLayout, @NonNull ConstraintLayout receiptsEditBottomLayout,
      @NonNull AppCompatTextView receiptsEditLeftBtn,
      @NonNull AppCompatTextView receiptsEditLeftText, @NonNull RecyclerView receiptsEditRecycler,
      @NonNull AppCompatTextView receiptsEditRightBtn,
      @NonNull AppCompatTextView receiptsEditRightText, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.interiorToolBar = interiorToolBar;
    this.parentLayout = parentLayout;
    this.receiptsEditBottomLayout = receiptsEditBottomLayout;
    this.receiptsEditLeftBtn = receiptsEditLeftBtn;
    this.receiptsEditLeftText = receiptsEditLeftText;
    this.receiptsEditRecycler = receiptsEditRecycler;
    this.receiptsEditRightBtn = receiptsEditRightBtn;
    this.receiptsEditRightText = receiptsEditRightText;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the returned view is always the inflated root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_design_receipts, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignReceiptsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception naming its id.
    int id;
    // id always holds the last id tried, so after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.interiorToolBar;
      AuctionToolBar interiorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (interiorToolBar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.receiptsEditBottomLayout;
      ConstraintLayout receiptsEditBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptsEditBottomLayout == null) {
        break missingId;
      }

      id = R.id.receiptsEditLeftBtn;
      AppCompatTextView receiptsEditLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiptsEditLeftBtn == null) {
        break missingId;
      }

      id = R.id.receiptsEditLeftText;
      AppCompatTextView receiptsEditLeftText = ViewBindings.findChildViewById(rootView, id);
      if (receiptsEditLeftText == null) {
        break missingId;
      }

      id = R.id.receiptsEditRecycler;
      RecyclerView receiptsEditRecycler = ViewBindings.findChildViewById(rootView, id);
      if (receiptsEditRecycler == null) {
        break missingId;
      }

      id = R.id.receiptsEditRightBtn;
      AppCompatTextView receiptsEditRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiptsEditRightBtn == null) {
        break missingId;
      }

      id = R.id.receiptsEditRightText;
      AppCompatTextView receiptsEditRightText = ViewBindings.findChildViewById(rootView, id);
      if (receiptsEditRightText == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ActivityDesignReceiptsBinding((ConstraintLayout) rootView, frameLayout,
          interiorToolBar, parentLayout, receiptsEditBottomLayout, receiptsEditLeftBtn,
          receiptsEditLeftText, receiptsEditRecycler, receiptsEditRightBtn, receiptsEditRightText,
          statusView);
    }
    // Reached only through a break. For example, if receiptsEditRecycler is absent, id still
    // equals R.id.receiptsEditRecycler, and the message ends with its full resource name in the
    // form package:id/receiptsEditRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
