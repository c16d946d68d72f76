/*
 * Binds the fragment_my_like_brand layout: two RecyclerViews, the project's SideBar widget, a
 * letter label, a bottom bar with a divider and two text buttons, and a MultipleStatusView, all
 * under a ConstraintLayout root. inflate creates the root and delegates to bind. bind resolves
 * nine children in a fixed order and either builds the instance or throws naming the first missing
 * id. Nothing is mutable after construction.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.SideBar;

public final class FragmentMyLikeBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout brandBottomLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the binding; only its
   * presence is checked.
   */
  @NonNull
  public final View brandBottomLine;

  @NonNull
  public final AppCompatTextView brandBottomReset;

  @NonNull
  public final AppCompatTextView brandBottomSure;

  @NonNull
  public final AppCompatTextView brandLetter;

  @NonNull
  public final RecyclerView brandRecycler;

  @NonNull
  public final RecyclerView brandResultRecycler;

  /**
   * The view under this id must be a SideBar or a subclass, since bind assigns the lookup result
   * to that type.
   */
  @NonNull
  public final SideBar brandSideBar;

  @NonNull
  public final MultipleStatusView brandStatusView;

  /**
   * Several parameters share a type (three AppCompatTextView, two RecyclerView), so the order in
   * the call from bind alone keeps each field bound to its own id.
   */
  private FragmentMyLikeBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandBottomLayout, @NonNull View brandBottomLine,
      @NonNull AppCompatTextView brandBottomReset, @NonNull AppCompatTextView brandBottomSure,
      @NonNull AppCompatTextView brandLetter, @NonNull RecyclerView brandRecycler,
      @NonNull RecyclerView brandResultRecycler, @NonNull SideBar brandSideBar,
      @NonNull MultipleStatusView brandStatusView) {
    this.rootView = rootView;
    this.brandBottomLayout = brandBottomLayout;
    this.brandBottomLine = brandBottomLine;
    this.brandBottomReset = brandBottomReset;
    this.brandBottomSure = brandBottomSure;
    this.brandLetter = brandLetter;
    this.brandRecycler = brandRecycler;
    this.brandResultRecycler = brandResultRecycler;
    this.brandSideBar = brandSideBar;
    this.brandStatusView = brandStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLikeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root has no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLikeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params of the parent's type for the root,
    // while attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_my_like_brand, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLikeBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Nine lookups run from brandBottomLayout to brandStatusView, and only the first miss is
    // reported. A layout lacking brandSideBar and brandStatusView resolves seven views, then stops
    // with id set to R.id.brandSideBar.
    missingId: {
      id = R.id.brandBottomLayout;
      ConstraintLayout brandBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomLayout == null) {
        break missingId;
      }

      id = R.id.brandBottomLine;
      // The lookup result is used only as a View, so no type mismatch can arise for this entry.
      View brandBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomLine == null) {
        break missingId;
      }

      id = R.id.brandBottomReset;
      AppCompatTextView brandBottomReset = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomReset == null) {
        break missingId;
      }

      id = R.id.brandBottomSure;
      AppCompatTextView brandBottomSure = ViewBindings.findChildViewById(rootView, id);
      if (brandBottomSure == null) {
        break missingId;
      }

      id = R.id.brandLetter;
      AppCompatTextView brandLetter = ViewBindings.findChildViewById(rootView, id);
      if (brandLetter == null) {
        break missingId;
      }

      id = R.id.brandRecycler;
      RecyclerView brandRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycler == null) {
        break missingId;
      }

      id = R.id.brandResultRecycler;
      RecyclerView brandResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brandResultRecycler == null) {
        break missingId;
      }

      id = R.id.brandSideBar;
      // Assigning to SideBar inserts a cast; a different view class under this id throws
      // ClassCastException instead of the missing-view exception.
      SideBar brandSideBar = ViewBindings.findChildViewById(rootView, id);
      if (brandSideBar == null) {
        break missingId;
      }

      id = R.id.brandStatusView;
      MultipleStatusView brandStatusView = ViewBindings.findChildViewById(rootView, id);
      if (brandStatusView == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new FragmentMyLikeBrandBinding((ConstraintLayout) rootView, brandBottomLayout,
          brandBottomLine, brandBottomReset, brandBottomSure, brandLetter, brandRecycler,
          brandResultRecycler, brandSideBar, brandStatusView);
    }
    // Converts the id left by the failing step into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
