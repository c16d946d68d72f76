/*
 * Inflates or wraps the activity_show_big_img layout and exposes its ConstraintLayout root, two
 * image views and a ViewPager2. Both inflate overloads end in bind. bind searches for the three
 * children by ID in order and builds the binding only if every one is present. Otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evsatix.auction.R;

public final class ActivityShowBigImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigImgBack;

  @NonNull
  public final AppCompatImageView bigImgDownload;

  @NonNull
  public final ViewPager2 bigImgViewPager;

  private ActivityShowBigImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bigImgBack, @NonNull AppCompatImageView bigImgDownload,
      @NonNull ViewPager2 bigImgViewPager) {
    this.rootView = rootView;
    this.bigImgBack = bigImgBack;
    this.bigImgDownload = bigImgDownload;
    this.bigImgViewPager = bigImgViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. The add below is explicit,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the exception is thrown after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShowBigImgBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its ID can be reported below.
    int id;
    // Example: if bigImgBack is found but bigImgDownload is null, the break leaves id as
    // R.id.bigImgDownload, and bigImgViewPager is never searched.
    missingId: {
      id = R.id.bigImgBack;
      AppCompatImageView bigImgBack = ViewBindings.findChildViewById(rootView, id);
      if (bigImgBack == null) {
        break missingId;
      }

      id = R.id.bigImgDownload;
      AppCompatImageView bigImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (bigImgDownload == null) {
        break missingId;
      }

      id = R.id.bigImgViewPager;
      ViewPager2 bigImgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bigImgViewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found. rootView must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new ActivityShowBigImgBinding((ConstraintLayout) rootView, bigImgBack, bigImgDownload,
          bigImgViewPager);
    }
    // The numeric ID becomes its package:type/name form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
