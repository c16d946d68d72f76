/*
 * Binds an accessory summary block rooted in a ConstraintLayout that holds a ShapeableImageView
 * and two text views. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up the three views in a fixed order and returns a binding only when every one is present;
 * otherwise it throws with the first absent view's resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evsatix.auction.R;

public final class DelegateMineAccessoriesOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView confirmAccessoriesAvatar;

  @NonNull
  public final AppCompatTextView confirmAccessoriesBrand;

  @NonNull
  public final AppCompatTextView confirmAccessoriesTitle;

  /**
   * Private, so instances come only from bind, after the avatar, brand and title views have all
   * been found.
   */
  private DelegateMineAccessoriesOrderDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView confirmAccessoriesAvatar,
      @NonNull AppCompatTextView confirmAccessoriesBrand,
      @NonNull AppCompatTextView confirmAccessoriesTitle) {
    this.rootView = rootView;
    this.confirmAccessoriesAvatar = confirmAccessoriesAvatar;
    this.confirmAccessoriesBrand = confirmAccessoriesBrand;
    this.confirmAccessoriesTitle = confirmAccessoriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout params until
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below is the single place
    // where the root gets attached.
    View root = inflater.inflate(R.layout.delegate_mine_accessories_order_detail_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root becomes the parent's last child before its views are
      // looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMineAccessoriesOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirmAccessoriesAvatar;
      // The avatar is checked first, then brand, then title, so if the avatar and title are both
      // absent, only the avatar is reported.
      ShapeableImageView confirmAccessoriesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccessoriesAvatar == null) {
        break missingId;
      }

      id = R.id.confirmAccessoriesBrand;
      AppCompatTextView confirmAccessoriesBrand = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccessoriesBrand == null) {
        break missingId;
      }

      id = R.id.confirmAccessoriesTitle;
      AppCompatTextView confirmAccessoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccessoriesTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout, even though
      // all three children were found.
      return new DelegateMineAccessoriesOrderDetailInfoBinding((ConstraintLayout) rootView,
          confirmAccessoriesAvatar, confirmAccessoriesBrand, confirmAccessoriesTitle);
    }
    // Reached only through a break, with id left at the identifier of the first absent view, whose
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the error here stops a binding with a null field from ever reaching callers, who
    // rely on all three fields being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
