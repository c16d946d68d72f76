/*
 * Binds thirteen required child views of a layout whose root is a ConstraintLayout: seven
 * AppCompatTextViews, a Guideline, a nested ConstraintLayout, a RecyclerView, a
 * SmartRefreshLayout, a MultipleStatusView and an AuctionToolBar. Callers get an instance either
 * from inflate, which creates the tree and then calls bind, or from bind on an existing tree. bind
 * searches for each id in turn and throws on the first one it cannot find, so a returned instance
 * never holds a null field. The root itself is not looked up; it is the view given to bind, cast
 * to ConstraintLayout.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balanceExtract;

  /**
   * Although a Guideline draws nothing, it is a required lookup like the others, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline balanceGuideline;

  /**
   * A ConstraintLayout distinct from the root; both have the same type, so only the field name
   * tells them apart.
   */
  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final AppCompatTextView balanceLockText;

  @NonNull
  public final AppCompatTextView balanceLockTitle;

  @NonNull
  public final AppCompatTextView balanceRecordNote;

  @NonNull
  public final RecyclerView balanceRecordRecycler;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView balanceTitle;

  @NonNull
  public final AppCompatTextView balanceTransferInto;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AuctionToolBar titleBarView;

  private ActivityBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balanceExtract, @NonNull Guideline balanceGuideline,
      @NonNull ConstraintLayout balanceLayout, @NonNull AppCompatTextView balanceLockText,
      @NonNull AppCompatTextView balanceLockTitle, @NonNull AppCompatTextView balanceRecordNote,
      @NonNull RecyclerView balanceRecordRecycler, @NonNull AppCompatTextView balanceText,
      @NonNull AppCompatTextView balanceTitle, @NonNull AppCompatTextView balanceTransferInto,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MultipleStatusView statusView,
      @NonNull AuctionToolBar titleBarView) {
    this.rootView = rootView;
    this.balanceExtract = balanceExtract;
    this.balanceGuideline = balanceGuideline;
    this.balanceLayout = balanceLayout;
    this.balanceLockText = balanceLockText;
    this.balanceLockTitle = balanceLockTitle;
    this.balanceRecordNote = balanceRecordNote;
    this.balanceRecordRecycler = balanceRecordRecycler;
    this.balanceText = balanceText;
    this.balanceTitle = balanceTitle;
    this.balanceTransferInto = balanceTransferInto;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing parent lets the inflater size the root from the
    // parent's layout params without attaching it. Attaching, when asked, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The thirteen lookups run in alphabetical field order, so the reported id is the first
    // missing one in that order. If balanceText and statusView are both absent, the message names
    // balanceText and the later lookups are skipped.
    missingId: {
      id = R.id.balanceExtract;
      AppCompatTextView balanceExtract = ViewBindings.findChildViewById(rootView, id);
      if (balanceExtract == null) {
        break missingId;
      }

      id = R.id.balanceGuideline;
      Guideline balanceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (balanceGuideline == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balanceLockText;
      AppCompatTextView balanceLockText = ViewBindings.findChildViewById(rootView, id);
      if (balanceLockText == null) {
        break missingId;
      }

      id = R.id.balanceLockTitle;
      AppCompatTextView balanceLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceLockTitle == null) {
        break missingId;
      }

      id = R.id.balanceRecordNote;
      AppCompatTextView balanceRecordNote = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordNote == null) {
        break missingId;
      }

      id = R.id.balanceRecordRecycler;
      RecyclerView balanceRecordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordRecycler == null) {
        break missingId;
      }

      id = R.id.balanceText;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      AppCompatTextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balanceTransferInto;
      AppCompatTextView balanceTransferInto = ViewBindings.findChildViewById(rootView, id);
      if (balanceTransferInto == null) {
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

      id = R.id.titleBarView;
      AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two of the same type, such as two AppCompatTextViews, would still compile but
      // bind the wrong views.
      return new ActivityBalanceBinding((ConstraintLayout) rootView, balanceExtract,
          balanceGuideline, balanceLayout, balanceLockText, balanceLockTitle, balanceRecordNote,
          balanceRecordRecycler, balanceText, balanceTitle, balanceTransferInto, smartRefreshLayout,
          statusView, titleBarView);
    }
    // Resources.getResourceName gives the id's full package:type/entry name. It throws
    // Resources.NotFoundException if the id has no name, and that exception then replaces the one
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
