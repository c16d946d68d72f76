/*
 * Wraps the views of the activity_check_report layout in typed, final fields so callers reach them
 * without repeated lookups. Instances come only from bind, either called directly on an existing
 * view tree or reached through an inflate overload, which inflates the layout resource and passes
 * the root to bind. bind looks up all thirteen child views by ID in a fixed order and throws on
 * the first one absent, so a returned binding has every field non-null. The fields are set once in
 * the private constructor and never change, so a binding stays tied to the one tree it was built
 * from.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityCheckReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, after the
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkReportBottomLayout;

  @NonNull
  public final AppCompatTextView checkReportCheck;

  @NonNull
  public final AppCompatTextView checkReportMoney;

  @NonNull
  public final ConstraintLayout checkReportMoneyLayout;

  @NonNull
  public final MultipleStatusView checkReportStatusView;

  @NonNull
  public final AuctionToolBar checkReportToolBar;

  @NonNull
  public final AppCompatTextView checkReportTopUp;

  @NonNull
  public final ConstraintLayout checkReportTypeLayout;

  @NonNull
  public final RecyclerView checkReportTypeRecycler;

  @NonNull
  public final AppCompatTextView checkReportTypeTitle;

  /**
   * The only editable view in this binding; the other layout's binding uses the same ID name for a
   * read-only text view.
   */
  @NonNull
  public final AppCompatEditText checkReportVin;

  @NonNull
  public final ConstraintLayout checkReportVinLayout;

  @NonNull
  public final AppCompatTextView checkReportVinNote;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked
   * non-null, in the same order bind looks them up.
   */
  private ActivityCheckReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkReportBottomLayout,
      @NonNull AppCompatTextView checkReportCheck, @NonNull AppCompatTextView checkReportMoney,
      @NonNull ConstraintLayout checkReportMoneyLayout,
      @NonNull MultipleStatusView checkReportStatusView,
      @NonNull AuctionToolBar checkReportToolBar, @NonNull AppCompatTextView checkReportTopUp,
      @NonNull ConstraintLayout checkReportTypeLayout,
      @NonNull RecyclerView checkReportTypeRecycler, @NonNull AppCompatTextView checkReportTypeTitle,
      @NonNull AppCompatEditText checkReportVin,
      @NonNull ConstraintLayout checkReportVinLayout,
      @NonNull AppCompatTextView checkReportVinNote) {
    this.rootView = rootView;
    this.checkReportBottomLayout = checkReportBottomLayout;
    this.checkReportCheck = checkReportCheck;
    this.checkReportMoney = checkReportMoney;
    this.checkReportMoneyLayout = checkReportMoneyLayout;
    this.checkReportStatusView = checkReportStatusView;
    this.checkReportToolBar = checkReportToolBar;
    this.checkReportTopUp = checkReportTopUp;
    this.checkReportTypeLayout = checkReportTypeLayout;
    this.checkReportTypeRecycler = checkReportTypeRecycler;
    this.checkReportTypeTitle = checkReportTypeTitle;
    this.checkReportVin = checkReportVin;
    this.checkReportVinLayout = checkReportVinLayout;
    this.checkReportVinNote = checkReportVinNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost layout view, the one to hand to whatever hosts this screen.
    return rootView;
  }

  @NonNull
  public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for
    // parent's type while still returning the layout's own root, which bind needs; with true it
    // would return parent instead. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_check_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckReportBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names only
      // the earliest; if both checkReportMoney and checkReportVin are absent, it names
      // checkReportMoney.
      id = R.id.checkReportBottomLayout;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view that has this ID but a different class fails with ClassCastException rather than
      // the missing-view error.
      ConstraintLayout checkReportBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportBottomLayout == null) {
        break missingId;
      }

      id = R.id.checkReportCheck;
      AppCompatTextView checkReportCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkReportCheck == null) {
        break missingId;
      }

      id = R.id.checkReportMoney;
      AppCompatTextView checkReportMoney = ViewBindings.findChildViewById(rootView, id);
      if (checkReportMoney == null) {
        break missingId;
      }

      id = R.id.checkReportMoneyLayout;
      ConstraintLayout checkReportMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportMoneyLayout == null) {
        break missingId;
      }

      id = R.id.checkReportStatusView;
      MultipleStatusView checkReportStatusView = ViewBindings.findChildViewById(rootView, id);
      if (checkReportStatusView == null) {
        break missingId;
      }

      id = R.id.checkReportToolBar;
      AuctionToolBar checkReportToolBar = ViewBindings.findChildViewById(rootView, id);
      if (checkReportToolBar == null) {
        break missingId;
      }

      id = R.id.checkReportTopUp;
      AppCompatTextView checkReportTopUp = ViewBindings.findChildViewById(rootView, id);
      if (checkReportTopUp == null) {
        break missingId;
      }

      id = R.id.checkReportTypeLayout;
      ConstraintLayout checkReportTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportTypeLayout == null) {
        break missingId;
      }

      id = R.id.checkReportTypeRecycler;
      RecyclerView checkReportTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkReportTypeRecycler == null) {
        break missingId;
      }

      id = R.id.checkReportTypeTitle;
      AppCompatTextView checkReportTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkReportTypeTitle == null) {
        break missingId;
      }

      id = R.id.checkReportVin;
      AppCompatEditText checkReportVin = ViewBindings.findChildViewById(rootView, id);
      if (checkReportVin == null) {
        break missingId;
      }

      id = R.id.checkReportVinLayout;
      ConstraintLayout checkReportVinLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkReportVinLayout == null) {
        break missingId;
      }

      id = R.id.checkReportVinNote;
      AppCompatTextView checkReportVinNote = ViewBindings.findChildViewById(rootView, id);
      if (checkReportVinNote == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, even after every child lookup succeeded.
      return new ActivityCheckReportBinding((ConstraintLayout) rootView,
          checkReportBottomLayout, checkReportCheck, checkReportMoney, checkReportMoneyLayout,
          checkReportStatusView, checkReportToolBar, checkReportTopUp, checkReportTypeLayout,
          checkReportTypeRecycler, checkReportTypeTitle, checkReportVin, checkReportVinLayout,
          checkReportVinNote);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.evsatix.auction:id/checkReportVin".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked and nothing here catches it, so it reaches the caller of
    // bind or inflate without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
