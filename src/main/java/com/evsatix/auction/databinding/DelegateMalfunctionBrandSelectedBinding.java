/*
 * Holds references to the image view and text view of a selected-item layout rooted in a
 * ConstraintLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * the two views in order and either builds the object or throws, naming the first view it could
 * not find.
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

import com.evsatix.auction.R;

public final class DelegateMalfunctionBrandSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectedDel;

  @NonNull
  public final AppCompatTextView selectedName;

  /**
   * Reachable only from bind, after both lookups have returned non-null views.
   */
  private DelegateMalfunctionBrandSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectedDel, @NonNull AppCompatTextView selectedName) {
    this.rootView = rootView;
    this.selectedDel = selectedDel;
    this.selectedName = selectedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateMalfunctionBrandSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params come from whichever container it
    // is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateMalfunctionBrandSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. The addView below is the only step that attaches it.
    View root = inflater.inflate(R.layout.delegate_malfunction_brand_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateMalfunctionBrandSelectedBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.selectedDel;
      // selectedDel is looked up first, so if both views are absent, the error names selectedDel
      // rather than selectedName.
      AppCompatImageView selectedDel = ViewBindings.findChildViewById(rootView, id);
      if (selectedDel == null) {
        break missingId;
      }

      id = R.id.selectedName;
      AppCompatTextView selectedName = ViewBindings.findChildViewById(rootView, id);
      if (selectedName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DelegateMalfunctionBrandSelectedBinding((ConstraintLayout) rootView, selectedDel,
          selectedName);
    }
    // id holds whichever of the two identifiers was set last before the break, and that gives the
    // resource name put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
