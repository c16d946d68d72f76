/*
 * Holds typed references to the seventeen child views of the delegate_auction_item layout, which
 * sits under a ConstraintLayout root. The children are image views, text views, a plain View, two
 * Guidelines, two nested ConstraintLayouts, a ShapeView and a ShapeTextView. Both inflate
 * overloads inflate the layout and hand the root to bind. bind requires every id to be present
 * with a compatible type before the private constructor builds the instance. A caller either gets
 * all seventeen fields set, or gets an exception that names the first id that failed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.evsatix.auction.R;

/**
 * The public fields are final and are set only in the constructor, so a binding always refers to
 * the views of one inflated root.
 */
public final class DelegateAuctionItemBinding implements ViewBinding {
  /**
   * The root is private and is exposed through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView auctionCountIcon;

  @NonNull
  public final AppCompatTextView auctionCountText;

  /**
   * This field is typed as a plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View auctionLine;

  @NonNull
  public final AppCompatImageView auctionLocationCollapse;

  /**
   * Guidelines are ConstraintLayout helper views. bind still looks them up and fails if one is
   * missing, like any other field.
   */
  @NonNull
  public final Guideline auctionLocationCollapseGuideline;

  /**
   * This is a ConstraintLayout of its own, separate from the private root field.
   */
  @NonNull
  public final ConstraintLayout auctionLocationCollapseLayout;

  @NonNull
  public final AppCompatImageView auctionLocationExpand;

  @NonNull
  public final Guideline auctionLocationExpandGuideline;

  /**
   * ShapeView and ShapeTextView come from the com.hjq.shape library. For binding they are looked
   * up and cast the same way as the AppCompat views.
   */
  @NonNull
  public final ShapeView auctionLocationExpandableBg;

  @NonNull
  public final ConstraintLayout auctionLocationExpandableLayout;

  @NonNull
  public final AppCompatImageView auctionLocationIcon;

  @NonNull
  public final AppCompatTextView auctionLocationText;

  @NonNull
  public final AppCompatTextView auctionName;

  @NonNull
  public final AppCompatImageView auctionStartTimeIcon;

  @NonNull
  public final AppCompatTextView auctionStartTimeText;

  @NonNull
  public final ShapeTextView auctionStatus;

  @NonNull
  public final AppCompatTextView auctionTime;

  /**
   * Several parameters share a type, such as the text views and image views, so the compiler will
   * not catch two swapped arguments. Keep this order matched to the call at the end of bind.
   */
  private DelegateAuctionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView auctionCountIcon, @NonNull AppCompatTextView auctionCountText,
      @NonNull View auctionLine, @NonNull AppCompatImageView auctionLocationCollapse,
      @NonNull Guideline auctionLocationCollapseGuideline,
      @NonNull ConstraintLayout auctionLocationCollapseLayout,
      @NonNull AppCompatImageView auctionLocationExpand,
      @NonNull Guideline auctionLocationExpandGuideline, @NonNull ShapeView auctionLocationExpandableBg,
      @NonNull ConstraintLayout auctionLocationExpandableLayout,
      @NonNull AppCompatImageView auctionLocationIcon,
      @NonNull AppCompatTextView auctionLocationText, @NonNull AppCompatTextView auctionName,
      @NonNull AppCompatImageView auctionStartTimeIcon,
      @NonNull AppCompatTextView auctionStartTimeText, @NonNull ShapeTextView auctionStatus,
      @NonNull AppCompatTextView auctionTime) {
    this.rootView = rootView;
    this.auctionCountIcon = auctionCountIcon;
    this.auctionCountText = auctionCountText;
    this.auctionLine = auctionLine;
    this.auctionLocationCollapse = auctionLocationCollapse;
    this.auctionLocationCollapseGuideline = auctionLocationCollapseGuideline;
    this.auctionLocationCollapseLayout = auctionLocationCollapseLayout;
    this.auctionLocationExpand = auctionLocationExpand;
    this.auctionLocationExpandGuideline = auctionLocationExpandGuideline;
    this.auctionLocationExpandableBg = auctionLocationExpandableBg;
    this.auctionLocationExpandableLayout = auctionLocationExpandableLayout;
    this.auctionLocationIcon = auctionLocationIcon;
    this.auctionLocationText = auctionLocationText;
    this.auctionName = auctionName;
    this.auctionStartTimeIcon = auctionStartTimeIcon;
    this.auctionStartTimeText = auctionStartTimeText;
    this.auctionStatus = auctionStatus;
    this.auctionTime = auctionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateAuctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from a container, and the returned root must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is done
    // below. If attachToParent is true, parent must not be null, since addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.delegate_auction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateAuctionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is updated before every lookup, so a break leaves it holding the view that failed.
    // For example, if auctionLocationText were missing, the first eleven lookups would pass, the
    // twelfth would return null, and the exception would name auctionLocationText.
    missingId: {
      id = R.id.auctionCountIcon;
      // The lookup is generic, so a view with the right id but an incompatible class fails with
      // ClassCastException on assignment rather than returning null.
      AppCompatImageView auctionCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionCountIcon == null) {
        break missingId;
      }

      id = R.id.auctionCountText;
      AppCompatTextView auctionCountText = ViewBindings.findChildViewById(rootView, id);
      if (auctionCountText == null) {
        break missingId;
      }

      id = R.id.auctionLine;
      View auctionLine = ViewBindings.findChildViewById(rootView, id);
      if (auctionLine == null) {
        break missingId;
      }

      id = R.id.auctionLocationCollapse;
      AppCompatImageView auctionLocationCollapse = ViewBindings.findChildViewById(rootView, id);
      if (auctionLocationCollapse == null) {
        break missingId;
      }

      id = R.id.auctionLocationCollapseGuideline;
      Guideline auctionLocationCollapseGuideline = ViewBindings.findChildViewById(rootView, id);
      if (auctionLocationCollapseGuideline == null) {
        break missingId;
      }

      id = R.id.auctionLocationCollapseLayout;
      ConstraintLayout auctionLocationCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionLocationCollapseLayout == null) {
        break missingId;
      }

      id = R.id.auctionLocationExpand;
      AppCompatImageView auctionLocationExpand = ViewBindings.findChildViewById(rootView, id);
      if (auctionLocationExpand == null) {
        break missingId;
      }

      id = R.id.auctionLocationExpandGuideline;
      Guideline auctionLocationExpandGuideline = ViewBindings.findChildViewById(rootView, id);
      if (auctionLocationExpandGuideline == null) {
        break missingId;
      }

      id = R.id.auctionLocationExpandableBg;
      ShapeView auctionLocationExpandableBg = ViewBindings.findChildViewById(rootView, id);
      if (auctionLocationExpandableBg == null) {
        break missingId;
      }

      id = R.id.auctionLocationExpandableLayout;
      ConstraintLayout auctionLocationExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionLocationExpandableLayout == null) {
        break missingId;
      }

      id = R.id.auctionLocationIcon;
      AppCompatImageView auctionLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionLocationIcon == null) {
        break missingId;
      }

      id = R.id.auctionLocationText;
      AppCompatTextView auctionLocationText = ViewBindings.findChildViewById(rootView, id);
      if (auctionLocationText == null) {
        break missingId;
      }

      id = R.id.auctionName;
      AppCompatTextView auctionName = ViewBindings.findChildViewById(rootView, id);
      if (auctionName == null) {
        break missingId;
      }

      id = R.id.auctionStartTimeIcon;
      AppCompatImageView auctionStartTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (auctionStartTimeIcon == null) {
        break missingId;
      }

      id = R.id.auctionStartTimeText;
      AppCompatTextView auctionStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (auctionStartTimeText == null) {
        break missingId;
      }

      id = R.id.auctionStatus;
      ShapeTextView auctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (auctionStatus == null) {
        break missingId;
      }

      id = R.id.auctionTime;
      AppCompatTextView auctionTime = ViewBindings.findChildViewById(rootView, id);
      if (auctionTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast fails if the layout's root
      // element is not a ConstraintLayout.
      return new DelegateAuctionItemBinding((ConstraintLayout) rootView, auctionCountIcon,
          auctionCountText, auctionLine, auctionLocationCollapse, auctionLocationCollapseGuideline,
          auctionLocationCollapseLayout, auctionLocationExpand, auctionLocationExpandGuideline,
          auctionLocationExpandableBg, auctionLocationExpandableLayout, auctionLocationIcon,
          auctionLocationText, auctionName, auctionStartTimeIcon, auctionStartTimeText, auctionStatus,
          auctionTime);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
