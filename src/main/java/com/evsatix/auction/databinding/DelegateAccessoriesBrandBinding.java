/*
 * Binds the delegate_accessories_brand layout, exposing one text view, brandName, beside the
 * ConstraintLayout root. Both inflate overloads end in bind. bind requires brandName under the
 * root and throws with its resource name if the lookup returns null. All fields are final and set
 * only through the private constructor.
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

import com.evsatix.auction.R;

public final class DelegateAccessoriesBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brandName;

  private DelegateAccessoriesBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandName) {
    this.rootView = rootView;
    this.brandName = brandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAccessoriesBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAccessoriesBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is deferred to the explicit
    // addView, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_accessories_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAccessoriesBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brandName;
      AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      return new DelegateAccessoriesBrandBinding((ConstraintLayout) rootView, brandName);
    }
    // Reached only when brandName is absent, since it is the sole lookup. The resource name makes
    // the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
