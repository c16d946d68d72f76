/*
 * Holds the single image view of the delegate_contract_image layout, which is found by id under a
 * ConstraintLayout root. Inflating calls through to bind. bind either returns the holder or throws
 * a NullPointerException naming the id when the image is absent.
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

public final class DelegateContractImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contractImage;

  private DelegateContractImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contractImage) {
    this.rootView = rootView;
    this.contractImage = contractImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateContractImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateContractImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with a null parent would fail at addView, so attachToParent must be paired with a
    // non-null parent.
    View root = inflater.inflate(R.layout.delegate_contract_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateContractImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With only one required view the block has a single exit, so the message can only ever name
    // contractImage.
    missingId: {
      id = R.id.contractImage;
      AppCompatImageView contractImage = ViewBindings.findChildViewById(rootView, id);
      if (contractImage == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-id exception.
      return new DelegateContractImageBinding((ConstraintLayout) rootView, contractImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
