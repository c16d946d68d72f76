/*
 * Gives typed access to the delegate_design_recycle_single layout: one ShapeTextView inside a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind checks that the text view
 * exists and throws with its resource name if not. The root has no field of its own and is reached
 * only through getRoot.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;

public final class DelegateDesignRecycleSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShapeTextView from com.renmetor.base.widget. The view with this id must be of that class for
   * the cast in bind to succeed.
   */
  @NonNull
  public final ShapeTextView recycleSingleText;

  private DelegateDesignRecycleSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView recycleSingleText) {
    this.rootView = rootView;
    this.recycleSingleText = recycleSingleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDesignRecycleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDesignRecycleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.delegate_design_recycle_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDesignRecycleSingleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycleSingleText;
      // This is the only lookup, so a missing-view exception from this method always names
      // recycleSingleText.
      ShapeTextView recycleSingleText = ViewBindings.findChildViewById(rootView, id);
      if (recycleSingleText == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type would be.
      return new DelegateDesignRecycleSingleBinding((ConstraintLayout) rootView, recycleSingleText);
    }
    // Gives a name such as package:id/recycleSingleText, which is more readable than a bare id
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
