/*
 * Binds the layout dialog_second_car_check_brand_no, exposing a close image view, a title text
 * view, a MultipleStatusView and two RecyclerViews, commonRecycler and commonRecyclerResult.
 * inflate creates the tree and calls bind. bind requires all five children, checked in
 * alphabetical id order, before the private constructor keeps them with the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;

@SuppressWarnings("all")
public final class DialogSecondCarCheckBrandNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commonClose;

  /**
   * commonRecycler and commonRecyclerResult share a type, so only their ids tell them apart, and
   * each is looked up separately.
   */
  @NonNull
  public final RecyclerView commonRecycler;

  @NonNull
  public final RecyclerView commonRecyclerResult;

  @NonNull
  public final MultipleStatusView commonStatusView;

  @NonNull
  public final AppCompatTextView commonTitle;

  /**
   * The two RecyclerView parameters are adjacent and of the same type, so their order here must
   * match the call in bind.
   */
  private DialogSecondCarCheckBrandNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commonClose, @NonNull RecyclerView commonRecycler,
      @NonNull RecyclerView commonRecyclerResult, @NonNull MultipleStatusView commonStatusView,
      @NonNull AppCompatTextView commonTitle) {
    this.rootView = rootView;
    this.commonClose = commonClose;
    this.commonRecycler = commonRecycler;
    this.commonRecyclerResult = commonRecyclerResult;
    this.commonStatusView = commonStatusView;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and attaches nothing.
   */
  @NonNull
  public static DialogSecondCarCheckBrandNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondCarCheckBrandNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view. A true attachToParent
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_second_car_check_brand_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If commonRecyclerResult is missing, commonClose and commonRecycler are found first and id is
   * R.id.commonRecyclerResult at the break. commonStatusView and commonTitle are then never
   * searched for, and the exception names commonRecyclerResult.
   */
  @NonNull
  public static DialogSecondCarCheckBrandNoBinding bind(@NonNull View rootView) {
    // The last id looked up is reported when a required child view is missing.
    int id;
    // Control leaves this block normally only by returning, so the code after it handles the
    // failure case alone.
    missingId: {
      id = R.id.commonClose;
      AppCompatImageView commonClose = ViewBindings.findChildViewById(rootView, id);
      if (commonClose == null) {
        break missingId;
      }

      id = R.id.commonRecycler;
      RecyclerView commonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycler == null) {
        break missingId;
      }

      id = R.id.commonRecyclerResult;
      RecyclerView commonRecyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerResult == null) {
        break missingId;
      }

      id = R.id.commonStatusView;
      MultipleStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.commonTitle;
      AppCompatTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new DialogSecondCarCheckBrandNoBinding((ConstraintLayout) rootView, commonClose,
          commonRecycler, commonRecyclerResult, commonStatusView, commonTitle);
    }
    // Turns the id of the first missing child into its resource name, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
