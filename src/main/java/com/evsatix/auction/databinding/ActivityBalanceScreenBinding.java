/*
 * Gives typed access to the seventeen views of the activity_balance_screen layout. inflate builds
 * the tree from that resource and passes its root to bind. bind fetches each child by id in a
 * fixed order and hands them, with the root cast to ConstraintLayout, to the private constructor.
 * The first id that cannot be found ends binding with a NullPointerException carrying that id's
 * resource name, so every field of a finished binding refers to a view. Ten fields share the
 * ShapeTextView type, and each is tied to its own id only through the order of the constructor's
 * parameters.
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

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Built only through bind, since the constructor is private. All fields are final, so a binding
 * always points at the views of the tree it was made from.
 */
public final class ActivityBalanceScreenBinding implements ViewBinding {
  /**
   * The same View passed to bind, cast to ConstraintLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of ten ShapeTextView fields. They are found with the same generic lookup as the other
   * views, and a view of another class under their ids fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView balanceScreenChangeTypeEmpty;

  @NonNull
  public final ShapeTextView balanceScreenChangeTypeIn;

  @NonNull
  public final AppCompatTextView balanceScreenChangeTypeNote;

  @NonNull
  public final ShapeTextView balanceScreenChangeTypeOut;

  @NonNull
  public final ShapeTextView balanceScreenChangeTypeTotal;

  @NonNull
  public final AppCompatTextView balanceScreenTimeNote;

  @NonNull
  public final ShapeTextView balanceScreenTimeOneMonth;

  @NonNull
  public final ShapeTextView balanceScreenTimeOneYear;

  @NonNull
  public final AppCompatTextView balanceScreenTimeRangeEndTime;

  /**
   * A nested ConstraintLayout found by id like the other children. It is a separate view from
   * rootView, which is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout balanceScreenTimeRangeLayout;

  @NonNull
  public final AppCompatTextView balanceScreenTimeRangeStartTime;

  @NonNull
  public final AppCompatTextView balanceScreenTimeRangeTo;

  @NonNull
  public final ShapeTextView balanceScreenTimeSixMonth;

  @NonNull
  public final ShapeTextView balanceScreenTimeTotal;

  @NonNull
  public final ShapeTextView carScreenReset;

  @NonNull
  public final ShapeTextView carScreenSure;

  /**
   * Typed as the project's AuctionToolBar, so its own methods need no cast.
   */
  @NonNull
  public final AuctionToolBar carScreenToolBar;

  /**
   * Called only once every lookup in bind has succeeded, so no argument is null. Parameters run in
   * the same order as the fields and the lookups, which matters because many share a type and a
   * swap would compile silently.
   */
  private ActivityBalanceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView balanceScreenChangeTypeEmpty,
      @NonNull ShapeTextView balanceScreenChangeTypeIn,
      @NonNull AppCompatTextView balanceScreenChangeTypeNote,
      @NonNull ShapeTextView balanceScreenChangeTypeOut,
      @NonNull ShapeTextView balanceScreenChangeTypeTotal,
      @NonNull AppCompatTextView balanceScreenTimeNote,
      @NonNull ShapeTextView balanceScreenTimeOneMonth,
      @NonNull ShapeTextView balanceScreenTimeOneYear,
      @NonNull AppCompatTextView balanceScreenTimeRangeEndTime,
      @NonNull ConstraintLayout balanceScreenTimeRangeLayout,
      @NonNull AppCompatTextView balanceScreenTimeRangeStartTime,
      @NonNull AppCompatTextView balanceScreenTimeRangeTo,
      @NonNull ShapeTextView balanceScreenTimeSixMonth,
      @NonNull ShapeTextView balanceScreenTimeTotal, @NonNull ShapeTextView carScreenReset,
      @NonNull ShapeTextView carScreenSure, @NonNull AuctionToolBar carScreenToolBar) {
    this.rootView = rootView;
    this.balanceScreenChangeTypeEmpty = balanceScreenChangeTypeEmpty;
    this.balanceScreenChangeTypeIn = balanceScreenChangeTypeIn;
    this.balanceScreenChangeTypeNote = balanceScreenChangeTypeNote;
    this.balanceScreenChangeTypeOut = balanceScreenChangeTypeOut;
    this.balanceScreenChangeTypeTotal = balanceScreenChangeTypeTotal;
    this.balanceScreenTimeNote = balanceScreenTimeNote;
    this.balanceScreenTimeOneMonth = balanceScreenTimeOneMonth;
    this.balanceScreenTimeOneYear = balanceScreenTimeOneYear;
    this.balanceScreenTimeRangeEndTime = balanceScreenTimeRangeEndTime;
    this.balanceScreenTimeRangeLayout = balanceScreenTimeRangeLayout;
    this.balanceScreenTimeRangeStartTime = balanceScreenTimeRangeStartTime;
    this.balanceScreenTimeRangeTo = balanceScreenTimeRangeTo;
    this.balanceScreenTimeSixMonth = balanceScreenTimeSixMonth;
    this.balanceScreenTimeTotal = balanceScreenTimeTotal;
    this.carScreenReset = carScreenReset;
    this.carScreenSure = carScreenSure;
    this.carScreenToolBar = carScreenToolBar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityBalanceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's root, while a
   * non-null parent still shapes its layout params. Passing attachToParent true with a null parent
   * makes addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityBalanceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view is reported after the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to its declared type on assignment. A null result ends
   * binding through the labeled block, while a wrong view class throws ClassCastException at that
   * line.
   */
  @NonNull
  public static ActivityBalanceScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only the return at the block's end avoids the throw. Every break lands on the error path
    // below.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that failed. For
      // example, if balanceScreenChangeTypeIn is missing, the message uses
      // R.id.balanceScreenChangeTypeIn even when later views are missing too.
      id = R.id.balanceScreenChangeTypeEmpty;
      ShapeTextView balanceScreenChangeTypeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenChangeTypeEmpty == null) {
        break missingId;
      }

      id = R.id.balanceScreenChangeTypeIn;
      ShapeTextView balanceScreenChangeTypeIn = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenChangeTypeIn == null) {
        break missingId;
      }

      id = R.id.balanceScreenChangeTypeNote;
      AppCompatTextView balanceScreenChangeTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenChangeTypeNote == null) {
        break missingId;
      }

      id = R.id.balanceScreenChangeTypeOut;
      ShapeTextView balanceScreenChangeTypeOut = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenChangeTypeOut == null) {
        break missingId;
      }

      id = R.id.balanceScreenChangeTypeTotal;
      ShapeTextView balanceScreenChangeTypeTotal = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenChangeTypeTotal == null) {
        break missingId;
      }

      id = R.id.balanceScreenTimeNote;
      AppCompatTextView balanceScreenTimeNote = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenTimeNote == null) {
        break missingId;
      }

      id = R.id.balanceScreenTimeOneMonth;
      ShapeTextView balanceScreenTimeOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenTimeOneMonth == null) {
        break missingId;
      }

      id = R.id.balanceScreenTimeOneYear;
      ShapeTextView balanceScreenTimeOneYear = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenTimeOneYear == null) {
        break missingId;
      }

      id = R.id.balanceScreenTimeRangeEndTime;
      AppCompatTextView balanceScreenTimeRangeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenTimeRangeEndTime == null) {
        break missingId;
      }

      id = R.id.balanceScreenTimeRangeLayout;
      ConstraintLayout balanceScreenTimeRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenTimeRangeLayout == null) {
        break missingId;
      }

      id = R.id.balanceScreenTimeRangeStartTime;
      AppCompatTextView balanceScreenTimeRangeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenTimeRangeStartTime == null) {
        break missingId;
      }

      id = R.id.balanceScreenTimeRangeTo;
      AppCompatTextView balanceScreenTimeRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenTimeRangeTo == null) {
        break missingId;
      }

      id = R.id.balanceScreenTimeSixMonth;
      ShapeTextView balanceScreenTimeSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenTimeSixMonth == null) {
        break missingId;
      }

      id = R.id.balanceScreenTimeTotal;
      ShapeTextView balanceScreenTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (balanceScreenTimeTotal == null) {
        break missingId;
      }

      id = R.id.carScreenReset;
      ShapeTextView carScreenReset = ViewBindings.findChildViewById(rootView, id);
      if (carScreenReset == null) {
        break missingId;
      }

      id = R.id.carScreenSure;
      ShapeTextView carScreenSure = ViewBindings.findChildViewById(rootView, id);
      if (carScreenSure == null) {
        break missingId;
      }

      // Last in the order, so a missing tool bar is reported only when all sixteen views before it
      // were found.
      id = R.id.carScreenToolBar;
      AuctionToolBar carScreenToolBar = ViewBindings.findChildViewById(rootView, id);
      if (carScreenToolBar == null) {
        break missingId;
      }

      // The root is cast only after all children were found. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException.
      return new ActivityBalanceScreenBinding((ConstraintLayout) rootView,
          balanceScreenChangeTypeEmpty, balanceScreenChangeTypeIn, balanceScreenChangeTypeNote,
          balanceScreenChangeTypeOut, balanceScreenChangeTypeTotal, balanceScreenTimeNote,
          balanceScreenTimeOneMonth, balanceScreenTimeOneYear, balanceScreenTimeRangeEndTime,
          balanceScreenTimeRangeLayout, balanceScreenTimeRangeStartTime, balanceScreenTimeRangeTo,
          balanceScreenTimeSixMonth, balanceScreenTimeTotal, carScreenReset, carScreenSure,
          carScreenToolBar);
    }
    // Converts the id into its full package:id/entry resource name so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing before construction means a failed bind produces no binding object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
