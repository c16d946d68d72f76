/*
 * Binds the delegate_car_screen_edit layout, a ConstraintLayout root holding one AppCompatEditText
 * with id carScreenBrand. inflate creates the tree, and bind finds that field and wraps it
 * together with the root.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateCarScreenEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once the binding exists, since bind throws before construction if the view is
   * absent.
   */
  @NonNull
  public final AppCompatEditText carScreenBrand;

  private DelegateCarScreenEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText carScreenBrand) {
    this.rootView = rootView;
    this.carScreenBrand = carScreenBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateCarScreenEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a detached root that has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateCarScreenEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_car_screen_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateCarScreenEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Only one id is checked, so a failed lookup always reports carScreenBrand.
    missingId: {
      id = R.id.carScreenBrand;
      AppCompatEditText carScreenBrand = ViewBindings.findChildViewById(rootView, id);
      if (carScreenBrand == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DelegateCarScreenEditBinding((ConstraintLayout) rootView, carScreenBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
