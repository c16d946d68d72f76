/*
 * Binds the grid image list item layout: a ConstraintLayout root with two image views. The inflate
 * overloads inflate unattached, optionally add the view to the parent, and pass it to bind. bind
 * resolves the two children in a fixed order, stops at the first one it cannot find, and reports
 * that id in a NullPointerException. Only a layout containing both children yields a holder.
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

import com.evsatix.auction.R;

public final class DelegateGridImageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerVideoPlay;

  @NonNull
  public final AppCompatImageView imageListImage;

  private DelegateGridImageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerVideoPlay, @NonNull AppCompatImageView imageListImage) {
    this.rootView = rootView;
    this.bannerVideoPlay = bannerVideoPlay;
    this.imageListImage = imageListImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateGridImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateGridImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets it size the view through layout parameters while
    // keeping the returned view as the item root.
    View root = inflater.inflate(R.layout.delegate_grid_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateGridImageListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // bannerVideoPlay is looked up first, so a layout missing both images reports
      // bannerVideoPlay.
      id = R.id.bannerVideoPlay;
      AppCompatImageView bannerVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideoPlay == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // not found.
      id = R.id.imageListImage;
      AppCompatImageView imageListImage = ViewBindings.findChildViewById(rootView, id);
      if (imageListImage == null) {
        break missingId;
      }

      return new DelegateGridImageListItemBinding((ConstraintLayout) rootView, bannerVideoPlay,
          imageListImage);
    }
    // Reached only through break; the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
