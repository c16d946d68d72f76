/*
 * Gives typed access to the views of the activity_flatly_price_car_list layout through final
 * fields, so callers don't repeat findViewById lookups. Both inflate overloads load the layout and
 * pass its root to bind. bind looks up twelve child views by id, checks each one, and hands them
 * with the root to the private constructor. bind throws at the first id it can't find, so a
 * binding that is returned always has every field filled. getRoot gives back the root view, which
 * has to be a ConstraintLayout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

public final class ActivityFlatlyPriceCarListBinding implements ViewBinding {
  /**
   * This is the very object given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as plain View, so a view of any class under this id is accepted with no
   * narrowing cast.
   */
  @NonNull
  public final View flatlyPriceCarListNullView;

  @NonNull
  public final RecyclerView flatlyPriceCarListRecycler;

  @NonNull
  public final SmartRefreshLayout flatlyPriceCarListRefresh;

  @NonNull
  public final MultipleStatusView flatlyPriceCarListStatusView;

  @NonNull
  public final AuctionToolBar flatlyPriceCarListTitle;

  @NonNull
  public final AppCompatImageView flatlyPriceCarListTopBg;

  @NonNull
  public final ConstraintLayout flatlyPriceCarListTopLayout;

  @NonNull
  public final AppCompatImageView flatlyPriceCarListTopRule;

  @NonNull
  public final AppCompatTextView flatlyPriceCountDown;

  @NonNull
  public final ConstraintLayout flatlyPriceCountDownLayout;

  @NonNull
  public final AppCompatTextView flatlyPriceCountDownNotStart;

  @NonNull
  public final AppCompatTextView flatlyPriceCountDownNote;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. It stores the references as given and checks nothing itself.
   */
  private ActivityFlatlyPriceCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View flatlyPriceCarListNullView, @NonNull RecyclerView flatlyPriceCarListRecycler,
      @NonNull SmartRefreshLayout flatlyPriceCarListRefresh,
      @NonNull MultipleStatusView flatlyPriceCarListStatusView,
      @NonNull AuctionToolBar flatlyPriceCarListTitle,
      @NonNull AppCompatImageView flatlyPriceCarListTopBg,
      @NonNull ConstraintLayout flatlyPriceCarListTopLayout,
      @NonNull AppCompatImageView flatlyPriceCarListTopRule,
      @NonNull AppCompatTextView flatlyPriceCountDown,
      @NonNull ConstraintLayout flatlyPriceCountDownLayout,
      @NonNull AppCompatTextView flatlyPriceCountDownNotStart,
      @NonNull AppCompatTextView flatlyPriceCountDownNote) {
    this.rootView = rootView;
    this.flatlyPriceCarListNullView = flatlyPriceCarListNullView;
    this.flatlyPriceCarListRecycler = flatlyPriceCarListRecycler;
    this.flatlyPriceCarListRefresh = flatlyPriceCarListRefresh;
    this.flatlyPriceCarListStatusView = flatlyPriceCarListStatusView;
    this.flatlyPriceCarListTitle = flatlyPriceCarListTitle;
    this.flatlyPriceCarListTopBg = flatlyPriceCarListTopBg;
    this.flatlyPriceCarListTopLayout = flatlyPriceCarListTopLayout;
    this.flatlyPriceCarListTopRule = flatlyPriceCarListTopRule;
    this.flatlyPriceCountDown = flatlyPriceCountDown;
    this.flatlyPriceCountDownLayout = flatlyPriceCountDownLayout;
    this.flatlyPriceCountDownNotStart = flatlyPriceCountDownNotStart;
    this.flatlyPriceCountDownNote = flatlyPriceCountDownNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This meets the ViewBinding contract, so generic code can reach the layout's top view without
    // knowing this class.
    return rootView;
  }

  @NonNull
  public static ActivityFlatlyPriceCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlatlyPriceCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout
    // parameters from that parent. It still returns the inflated root rather than the parent, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_flatly_price_car_list, parent, false);
    // If attachToParent is true, parent must not be null. The root is added at the end of the
    // parent's children only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws even though the root may already have been added to
    // parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityFlatlyPriceCarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.flatlyPriceCarListNullView;
      // The search runs below rootView, not on rootView itself. The result is cast to the
      // variable's type, so a view of another class under this id raises ClassCastException
      // instead of giving null.
      View flatlyPriceCarListNullView = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarListNullView == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarListRecycler;
      RecyclerView flatlyPriceCarListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarListRecycler == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarListRefresh;
      SmartRefreshLayout flatlyPriceCarListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarListRefresh == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarListStatusView;
      MultipleStatusView flatlyPriceCarListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarListStatusView == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarListTitle;
      AuctionToolBar flatlyPriceCarListTitle = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarListTitle == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarListTopBg;
      AppCompatImageView flatlyPriceCarListTopBg = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarListTopBg == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarListTopLayout;
      ConstraintLayout flatlyPriceCarListTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarListTopLayout == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCarListTopRule;
      AppCompatImageView flatlyPriceCarListTopRule = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCarListTopRule == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCountDown;
      AppCompatTextView flatlyPriceCountDown = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCountDown == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCountDownLayout;
      ConstraintLayout flatlyPriceCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCountDownLayout == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCountDownNotStart;
      AppCompatTextView flatlyPriceCountDownNotStart = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCountDownNotStart == null) {
        break missingId;
      }

      id = R.id.flatlyPriceCountDownNote;
      AppCompatTextView flatlyPriceCountDownNote = ViewBindings.findChildViewById(rootView, id);
      if (flatlyPriceCountDownNote == null) {
        break missingId;
      }

      // This runs only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityFlatlyPriceCarListBinding((ConstraintLayout) rootView,
          flatlyPriceCarListNullView, flatlyPriceCarListRecycler, flatlyPriceCarListRefresh,
          flatlyPriceCarListStatusView, flatlyPriceCarListTitle, flatlyPriceCarListTopBg,
          flatlyPriceCarListTopLayout, flatlyPriceCarListTopRule, flatlyPriceCountDown,
          flatlyPriceCountDownLayout, flatlyPriceCountDownNotStart, flatlyPriceCountDownNote);
    }
    // The saved id is turned into its full resource name (package, type and entry), so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a thrown NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
