/*
 * Wraps the accessories-zone layout so its views can be used as typed fields instead of repeated
 * id lookups. A caller gets an instance from one of the two inflate methods, or from bind on a
 * view already inflated from that layout. inflate builds the tree from
 * R.layout.fragment_accessories_zone and hands its root to bind. bind finds the nine child views
 * by id and either constructs the binding or throws, naming the first view it could not find. The
 * instance only holds references set once in the private constructor, and getRoot gives back the
 * top ConstraintLayout for the caller to attach or display.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeConstraintLayout;
import com.renmetor.base.widget.ShapeTextView;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;

public final class FragmentAccessoriesZoneBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which exposes it with its
   * ConstraintLayout type; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set only in the constructor, so each keeps the view bind found
   * for as long as the binding exists; they are non-null because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView accessoriesAdd;

  @NonNull
  public final ConstraintLayout accessoriesAddLayout;

  @NonNull
  public final AppCompatTextView accessoriesMoreSearch;

  @NonNull
  public final AppCompatEditText accessoriesSearchEdit;

  @NonNull
  public final ShapeConstraintLayout accessoriesSearchLayout;

  @NonNull
  public final ShapeTextView accessoriesSearchText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  private FragmentAccessoriesZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accessoriesAdd, @NonNull ConstraintLayout accessoriesAddLayout,
      @NonNull AppCompatTextView accessoriesMoreSearch,
      @NonNull AppCompatEditText accessoriesSearchEdit,
      @NonNull ShapeConstraintLayout accessoriesSearchLayout,
      @NonNull ShapeTextView accessoriesSearchText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.accessoriesAdd = accessoriesAdd;
    this.accessoriesAddLayout = accessoriesAddLayout;
    this.accessoriesMoreSearch = accessoriesMoreSearch;
    this.accessoriesSearchEdit = accessoriesSearchEdit;
    this.accessoriesSearchLayout = accessoriesSearchLayout;
    this.accessoriesSearchText = accessoriesSearchText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentAccessoriesZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessoriesZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; with true
    // it would return the parent instead. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_accessories_zone, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessoriesZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block with one break, skipping the return and landing on the
    // throw below, while id still holds the lookup that failed.
    missingId: {
      // Lookups follow field order, so when several views are missing the error names the earliest
      // one, e.g. accessoriesAdd rather than statusView.
      id = R.id.accessoriesAdd;
      AppCompatImageView accessoriesAdd = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesAdd == null) {
        break missingId;
      }

      id = R.id.accessoriesAddLayout;
      ConstraintLayout accessoriesAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesAddLayout == null) {
        break missingId;
      }

      id = R.id.accessoriesMoreSearch;
      AppCompatTextView accessoriesMoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesMoreSearch == null) {
        break missingId;
      }

      id = R.id.accessoriesSearchEdit;
      AppCompatEditText accessoriesSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesSearchEdit == null) {
        break missingId;
      }

      id = R.id.accessoriesSearchLayout;
      ShapeConstraintLayout accessoriesSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesSearchLayout == null) {
        break missingId;
      }

      id = R.id.accessoriesSearchText;
      ShapeTextView accessoriesSearchText = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesSearchText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentAccessoriesZoneBinding((ConstraintLayout) rootView, accessoriesAdd,
          accessoriesAddLayout, accessoriesMoreSearch, accessoriesSearchEdit,
          accessoriesSearchLayout, accessoriesSearchText, recyclerView, smartRefreshLayout,
          statusView);
    }
    // getResourceName turns the int id into package:id/name text, so a missing
    // accessoriesSearchEdit is reported as ...:id/accessoriesSearchEdit and not as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
