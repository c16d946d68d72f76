/*
 * Inflates or wraps the activity_share layout and exposes its ConstraintLayout root plus twelve
 * required child views, most of them image views, alongside a nested ConstraintLayout, a text
 * view, a MultipleStatusView and an AuctionToolBar. Both inflate overloads end in bind, which is
 * the only place an instance is built. bind looks up every child by ID in a fixed order and
 * constructs the binding only when all twelve are found. Otherwise it stops at the first gap and
 * throws a NullPointerException naming that ID, so a partly filled binding is never returned.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * The public final fields are resolved once in bind, so callers read them directly instead of
 * repeating ID lookups for as long as they hold the binding.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView shareImageBottom;

  @NonNull
  public final AppCompatImageView shareImageTop;

  @NonNull
  public final AppCompatImageView shareImageViewBg;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final AppCompatImageView shareQQK;

  @NonNull
  public final AppCompatImageView shareQQP;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final AppCompatImageView shareWXP;

  @NonNull
  public final AppCompatImageView shareWXQ;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  /**
   * Private so that every instance passes through bind, which has already checked each argument
   * for null before calling this.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView shareImage, @NonNull AppCompatImageView shareImageBottom,
      @NonNull AppCompatImageView shareImageTop, @NonNull AppCompatImageView shareImageViewBg,
      @NonNull ConstraintLayout shareLayout, @NonNull AppCompatImageView shareQQK,
      @NonNull AppCompatImageView shareQQP, @NonNull AppCompatTextView shareText,
      @NonNull AppCompatImageView shareWXP, @NonNull AppCompatImageView shareWXQ,
      @NonNull MultipleStatusView statusView, @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.shareImage = shareImage;
    this.shareImageBottom = shareImageBottom;
    this.shareImageTop = shareImageTop;
    this.shareImageViewBg = shareImageViewBg;
    this.shareLayout = shareLayout;
    this.shareQQK = shareQQK;
    this.shareQQP = shareQQP;
    this.shareText = shareText;
    this.shareWXP = shareWXP;
    this.shareWXQ = shareWXQ;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; the add happens below only on request. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported below.
    int id;
    // id is set before each search, so after a break it holds exactly the ID that failed. For
    // example, if shareImage and shareImageBottom are found but shareImageTop is null, id stays
    // R.id.shareImageTop, and the later views are never searched even if they are also absent.
    missingId: {
      id = R.id.shareImage;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareImageBottom;
      AppCompatImageView shareImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareImageBottom == null) {
        break missingId;
      }

      id = R.id.shareImageTop;
      AppCompatImageView shareImageTop = ViewBindings.findChildViewById(rootView, id);
      if (shareImageTop == null) {
        break missingId;
      }

      id = R.id.shareImageViewBg;
      AppCompatImageView shareImageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (shareImageViewBg == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareQQK;
      AppCompatImageView shareQQK = ViewBindings.findChildViewById(rootView, id);
      if (shareQQK == null) {
        break missingId;
      }

      id = R.id.shareQQP;
      AppCompatImageView shareQQP = ViewBindings.findChildViewById(rootView, id);
      if (shareQQP == null) {
        break missingId;
      }

      id = R.id.shareText;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shareWXP;
      AppCompatImageView shareWXP = ViewBindings.findChildViewById(rootView, id);
      if (shareWXP == null) {
        break missingId;
      }

      id = R.id.shareWXQ;
      AppCompatImageView shareWXQ = ViewBindings.findChildViewById(rootView, id);
      if (shareWXQ == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityShareBinding((ConstraintLayout) rootView, shareImage, shareImageBottom,
          shareImageTop, shareImageViewBg, shareLayout, shareQQK, shareQQP, shareText, shareWXP,
          shareWXQ, statusView, titleBarView);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
