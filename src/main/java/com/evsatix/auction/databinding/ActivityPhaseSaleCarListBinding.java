/*
 * Holds typed references to the views of the activity_phase_sale_car_list layout, so callers can
 * reach them without repeated findViewById calls. Callers get an instance in one of two ways:
 * inflate the layout through one of the two inflate methods, or pass an already inflated tree to
 * bind. Both paths end in bind, which looks up forty child IDs under the root and passes the views
 * it finds to the private constructor. The instance keeps no state beyond these final references,
 * and getRoot returns the root ConstraintLayout. If any ID is absent from the tree, bind throws
 * rather than return a partly filled binding.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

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
import com.evsatix.auction.widget.CarYearsSeekRangeBar;

/**
 * Implements ViewBinding, whose only contract here is getRoot. The class is final and its
 * constructor private, so instances come only from the static factories below.
 */
public final class ActivityPhaseSaleCarListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied root to
   * ConstraintLayout, so a layout whose top view is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentBurn;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentFlooded;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be that class or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException instead of reaching the null
   * check.
   */
  @NonNull
  public final ConstraintLayout phaseSaleAccidentLayout;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentOther;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentRobbery;

  /**
   * Must be a HorizontalScrollView or a subclass under this ID, for the same reason as the other
   * typed fields.
   */
  @NonNull
  public final HorizontalScrollView phaseSaleAccidentScrollLayout;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentSubmergedCollision;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentTitle;

  @NonNull
  public final AppCompatTextView phaseSaleAccidentTotal;

  @NonNull
  public final ConstraintLayout phaseSaleBidLayout;

  @NonNull
  public final AppCompatTextView phaseSaleBidNo;

  @NonNull
  public final AppCompatTextView phaseSaleBidTitle;

  @NonNull
  public final AppCompatTextView phaseSaleBidTotal;

  @NonNull
  public final AppCompatTextView phaseSaleBidYes;

  @NonNull
  public final RecyclerView phaseSaleCarListRecycler;

  /**
   * Refresh container from the com.scwang SmartRefreshLayout library. It is looked up by ID like
   * any plain view.
   */
  @NonNull
  public final SmartRefreshLayout phaseSaleCarListRefresh;

  /**
   * Status container from com.classic.common. It is bound the same way as the framework views;
   * bind does no setup on it.
   */
  @NonNull
  public final MultipleStatusView phaseSaleCarListStatusView;

  /**
   * The app's own toolbar widget. Only its ID and class are checked here.
   */
  @NonNull
  public final AuctionToolBar phaseSaleCarListTitle;

  @NonNull
  public final ConstraintLayout phaseSaleDurationLayout;

  /**
   * Shares the class CarYearsSeekRangeBar with phaseSaleSecondPriceSeekRangeBar. The two are told
   * apart only by ID.
   */
  @NonNull
  public final CarYearsSeekRangeBar phaseSaleDurationSeekRangeBar;

  @NonNull
  public final AppCompatTextView phaseSaleDurationTitle;

  @NonNull
  public final ConstraintLayout phaseSaleEnergyLayout;

  @NonNull
  public final AppCompatTextView phaseSaleEnergyNew;

  @NonNull
  public final AppCompatTextView phaseSaleEnergyNo;

  @NonNull
  public final AppCompatTextView phaseSaleEnergyTitle;

  @NonNull
  public final AppCompatTextView phaseSaleEnergyTotal;

  /**
   * Typed as LinearLayout. Changing the container class in the layout means changing this type and
   * the matching local in bind together.
   */
  @NonNull
  public final LinearLayout phaseSaleOtherBrandNoLayout;

  @NonNull
  public final ConstraintLayout phaseSaleOtherLayout;

  @NonNull
  public final LinearLayout phaseSaleOtherPlaceLayout;

  @NonNull
  public final AppCompatImageView phaseSaleOtherSortImage;

  @NonNull
  public final LinearLayout phaseSaleOtherSortLayout;

  @NonNull
  public final AppCompatTextView phaseSaleOtherSortText;

  @NonNull
  public final LinearLayout phaseSaleScreenClearLayout;

  @NonNull
  public final AppCompatTextView phaseSaleScreenClearText;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View phaseSaleScreenClearView;

  @NonNull
  public final ConstraintLayout phaseSaleScreenLayout;

  /**
   * A second RecyclerView besides phaseSaleCarListRecycler. Each field holds the view found under
   * its own ID, and the two are never interchanged.
   */
  @NonNull
  public final RecyclerView phaseSaleScreenRecycler;

  @NonNull
  public final ConstraintLayout phaseSaleSecondPriceLayout;

  @NonNull
  public final CarYearsSeekRangeBar phaseSaleSecondPriceSeekRangeBar;

  @NonNull
  public final AppCompatTextView phaseSaleSecondPriceTitle;

  /**
   * Called only from bind, once all forty views and the root have been found. It stores the
   * references as given, so the binding and the view hierarchy share the same view objects.
   */
  private ActivityPhaseSaleCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phaseSaleAccidentBurn,
      @NonNull AppCompatTextView phaseSaleAccidentFlooded,
      @NonNull ConstraintLayout phaseSaleAccidentLayout,
      @NonNull AppCompatTextView phaseSaleAccidentOther,
      @NonNull AppCompatTextView phaseSaleAccidentRobbery,
      @NonNull HorizontalScrollView phaseSaleAccidentScrollLayout,
      @NonNull AppCompatTextView phaseSaleAccidentSubmergedCollision,
      @NonNull AppCompatTextView phaseSaleAccidentTitle,
      @NonNull AppCompatTextView phaseSaleAccidentTotal,
      @NonNull ConstraintLayout phaseSaleBidLayout, @NonNull AppCompatTextView phaseSaleBidNo,
      @NonNull AppCompatTextView phaseSaleBidTitle, @NonNull AppCompatTextView phaseSaleBidTotal,
      @NonNull AppCompatTextView phaseSaleBidYes, @NonNull RecyclerView phaseSaleCarListRecycler,
      @NonNull SmartRefreshLayout phaseSaleCarListRefresh,
      @NonNull MultipleStatusView phaseSaleCarListStatusView,
      @NonNull AuctionToolBar phaseSaleCarListTitle,
      @NonNull ConstraintLayout phaseSaleDurationLayout,
      @NonNull CarYearsSeekRangeBar phaseSaleDurationSeekRangeBar,
      @NonNull AppCompatTextView phaseSaleDurationTitle,
      @NonNull ConstraintLayout phaseSaleEnergyLayout,
      @NonNull AppCompatTextView phaseSaleEnergyNew, @NonNull AppCompatTextView phaseSaleEnergyNo,
      @NonNull AppCompatTextView phaseSaleEnergyTitle,
      @NonNull AppCompatTextView phaseSaleEnergyTotal,
      @NonNull LinearLayout phaseSaleOtherBrandNoLayout,
      @NonNull ConstraintLayout phaseSaleOtherLayout,
      @NonNull LinearLayout phaseSaleOtherPlaceLayout,
      @NonNull AppCompatImageView phaseSaleOtherSortImage,
      @NonNull LinearLayout phaseSaleOtherSortLayout,
      @NonNull AppCompatTextView phaseSaleOtherSortText,
      @NonNull LinearLayout phaseSaleScreenClearLayout,
      @NonNull AppCompatTextView phaseSaleScreenClearText, @NonNull View phaseSaleScreenClearView,
      @NonNull ConstraintLayout phaseSaleScreenLayout,
      @NonNull RecyclerView phaseSaleScreenRecycler,
      @NonNull ConstraintLayout phaseSaleSecondPriceLayout,
      @NonNull CarYearsSeekRangeBar phaseSaleSecondPriceSeekRangeBar,
      @NonNull AppCompatTextView phaseSaleSecondPriceTitle) {
    // The assignments are independent of one another, so their order has no effect. Each parameter
    // maps to the field of the same name.
    this.rootView = rootView;
    this.phaseSaleAccidentBurn = phaseSaleAccidentBurn;
    this.phaseSaleAccidentFlooded = phaseSaleAccidentFlooded;
    this.phaseSaleAccidentLayout = phaseSaleAccidentLayout;
    this.phaseSaleAccidentOther = phaseSaleAccidentOther;
    this.phaseSaleAccidentRobbery = phaseSaleAccidentRobbery;
    this.phaseSaleAccidentScrollLayout = phaseSaleAccidentScrollLayout;
    this.phaseSaleAccidentSubmergedCollision = phaseSaleAccidentSubmergedCollision;
    this.phaseSaleAccidentTitle = phaseSaleAccidentTitle;
    this.phaseSaleAccidentTotal = phaseSaleAccidentTotal;
    this.phaseSaleBidLayout = phaseSaleBidLayout;
    this.phaseSaleBidNo = phaseSaleBidNo;
    this.phaseSaleBidTitle = phaseSaleBidTitle;
    this.phaseSaleBidTotal = phaseSaleBidTotal;
    this.phaseSaleBidYes = phaseSaleBidYes;
    this.phaseSaleCarListRecycler = phaseSaleCarListRecycler;
    this.phaseSaleCarListRefresh = phaseSaleCarListRefresh;
    this.phaseSaleCarListStatusView = phaseSaleCarListStatusView;
    this.phaseSaleCarListTitle = phaseSaleCarListTitle;
    this.phaseSaleDurationLayout = phaseSaleDurationLayout;
    this.phaseSaleDurationSeekRangeBar = phaseSaleDurationSeekRangeBar;
    this.phaseSaleDurationTitle = phaseSaleDurationTitle;
    this.phaseSaleEnergyLayout = phaseSaleEnergyLayout;
    this.phaseSaleEnergyNew = phaseSaleEnergyNew;
    this.phaseSaleEnergyNo = phaseSaleEnergyNo;
    this.phaseSaleEnergyTitle = phaseSaleEnergyTitle;
    this.phaseSaleEnergyTotal = phaseSaleEnergyTotal;
    this.phaseSaleOtherBrandNoLayout = phaseSaleOtherBrandNoLayout;
    this.phaseSaleOtherLayout = phaseSaleOtherLayout;
    this.phaseSaleOtherPlaceLayout = phaseSaleOtherPlaceLayout;
    this.phaseSaleOtherSortImage = phaseSaleOtherSortImage;
    this.phaseSaleOtherSortLayout = phaseSaleOtherSortLayout;
    this.phaseSaleOtherSortText = phaseSaleOtherSortText;
    this.phaseSaleScreenClearLayout = phaseSaleScreenClearLayout;
    this.phaseSaleScreenClearText = phaseSaleScreenClearText;
    this.phaseSaleScreenClearView = phaseSaleScreenClearView;
    this.phaseSaleScreenLayout = phaseSaleScreenLayout;
    this.phaseSaleScreenRecycler = phaseSaleScreenRecycler;
    this.phaseSaleSecondPriceLayout = phaseSaleSecondPriceLayout;
    this.phaseSaleSecondPriceSeekRangeBar = phaseSaleSecondPriceSeekRangeBar;
    this.phaseSaleSecondPriceTitle = phaseSaleSecondPriceTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, the root that was passed to bind.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static ActivityPhaseSaleCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build LayoutParams for the
    // root's layout_ attributes. The root then stands alone until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When parent is null and attachToParent is false, this behaves exactly like the one-argument
   * form.
   */
  @NonNull
  public static ActivityPhaseSaleCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root and not parent.
    // A non-null parent still lets the inflater build LayoutParams for that root, which addView
    // below then uses.
    View root = inflater.inflate(R.layout.activity_phase_sale_car_list, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, appends the root as the last child of parent. This only
      // happens when the caller asked for it.
      parent.addView(root);
    }
    // Lookups and the failure path are shared with callers who inflate the layout themselves and
    // only call bind.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. rootView itself must be a ConstraintLayout, and
   * the forty IDs must appear among its descendants.
   */
  @NonNull
  public static ActivityPhaseSaleCarListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the bind.
    int id;
    // The labeled block lets any failed check jump past the return with break, straight to the
    // error path after the block. id is declared outside the block so it still holds the last ID
    // tried when that path runs.
    missingId: {
      // Worked case: if phaseSaleAccidentBurn is found but phaseSaleAccidentFlooded is not, id is
      // left at R.id.phaseSaleAccidentFlooded when the second break runs, and the thrown message
      // names that view.
      id = R.id.phaseSaleAccidentBurn;
      // findChildViewById searches the descendants of rootView by ID. The result is cast to the
      // local's declared type on assignment, so a view of an unexpected class throws
      // ClassCastException and never reaches the null check.
      AppCompatTextView phaseSaleAccidentBurn = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentBurn == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentFlooded;
      AppCompatTextView phaseSaleAccidentFlooded = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentFlooded == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentLayout;
      ConstraintLayout phaseSaleAccidentLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentOther;
      AppCompatTextView phaseSaleAccidentOther = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentOther == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentRobbery;
      AppCompatTextView phaseSaleAccidentRobbery = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentRobbery == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentScrollLayout;
      HorizontalScrollView phaseSaleAccidentScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentScrollLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentSubmergedCollision;
      AppCompatTextView phaseSaleAccidentSubmergedCollision = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentSubmergedCollision == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentTitle;
      AppCompatTextView phaseSaleAccidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleAccidentTotal;
      AppCompatTextView phaseSaleAccidentTotal = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleAccidentTotal == null) {
        break missingId;
      }

      id = R.id.phaseSaleBidLayout;
      ConstraintLayout phaseSaleBidLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBidLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleBidNo;
      AppCompatTextView phaseSaleBidNo = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBidNo == null) {
        break missingId;
      }

      id = R.id.phaseSaleBidTitle;
      AppCompatTextView phaseSaleBidTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBidTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleBidTotal;
      AppCompatTextView phaseSaleBidTotal = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBidTotal == null) {
        break missingId;
      }

      id = R.id.phaseSaleBidYes;
      AppCompatTextView phaseSaleBidYes = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleBidYes == null) {
        break missingId;
      }

      // This ID and phaseSaleScreenRecycler resolve to different views. A duplicate ID in the
      // layout would make this search return whichever match it reaches first.
      id = R.id.phaseSaleCarListRecycler;
      RecyclerView phaseSaleCarListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarListRecycler == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarListRefresh;
      SmartRefreshLayout phaseSaleCarListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarListRefresh == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarListStatusView;
      MultipleStatusView phaseSaleCarListStatusView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarListStatusView == null) {
        break missingId;
      }

      id = R.id.phaseSaleCarListTitle;
      AuctionToolBar phaseSaleCarListTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleCarListTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleDurationLayout;
      ConstraintLayout phaseSaleDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleDurationLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleDurationSeekRangeBar;
      // Because both seek range bars have the same class, swapping their IDs in the layout would
      // silently swap which field each ends up in, with no error from this method.
      CarYearsSeekRangeBar phaseSaleDurationSeekRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleDurationSeekRangeBar == null) {
        break missingId;
      }

      id = R.id.phaseSaleDurationTitle;
      AppCompatTextView phaseSaleDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleDurationTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleEnergyLayout;
      ConstraintLayout phaseSaleEnergyLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleEnergyLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleEnergyNew;
      AppCompatTextView phaseSaleEnergyNew = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleEnergyNew == null) {
        break missingId;
      }

      id = R.id.phaseSaleEnergyNo;
      AppCompatTextView phaseSaleEnergyNo = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleEnergyNo == null) {
        break missingId;
      }

      id = R.id.phaseSaleEnergyTitle;
      AppCompatTextView phaseSaleEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleEnergyTitle == null) {
        break missingId;
      }

      id = R.id.phaseSaleEnergyTotal;
      AppCompatTextView phaseSaleEnergyTotal = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleEnergyTotal == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherBrandNoLayout;
      LinearLayout phaseSaleOtherBrandNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherBrandNoLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherLayout;
      ConstraintLayout phaseSaleOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherPlaceLayout;
      LinearLayout phaseSaleOtherPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherPlaceLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherSortImage;
      AppCompatImageView phaseSaleOtherSortImage = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherSortImage == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherSortLayout;
      LinearLayout phaseSaleOtherSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherSortLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleOtherSortText;
      AppCompatTextView phaseSaleOtherSortText = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleOtherSortText == null) {
        break missingId;
      }

      id = R.id.phaseSaleScreenClearLayout;
      LinearLayout phaseSaleScreenClearLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleScreenClearLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleScreenClearText;
      AppCompatTextView phaseSaleScreenClearText = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleScreenClearText == null) {
        break missingId;
      }

      id = R.id.phaseSaleScreenClearView;
      // With the local typed as View, this check can fail only because the ID is absent, never
      // because of the view's class.
      View phaseSaleScreenClearView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleScreenClearView == null) {
        break missingId;
      }

      id = R.id.phaseSaleScreenLayout;
      ConstraintLayout phaseSaleScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleScreenLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleScreenRecycler;
      RecyclerView phaseSaleScreenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleScreenRecycler == null) {
        break missingId;
      }

      id = R.id.phaseSaleSecondPriceLayout;
      ConstraintLayout phaseSaleSecondPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleSecondPriceLayout == null) {
        break missingId;
      }

      id = R.id.phaseSaleSecondPriceSeekRangeBar;
      CarYearsSeekRangeBar phaseSaleSecondPriceSeekRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleSecondPriceSeekRangeBar == null) {
        break missingId;
      }

      // The last check. Once it passes, every local above is known to be non-null.
      id = R.id.phaseSaleSecondPriceTitle;
      AppCompatTextView phaseSaleSecondPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseSaleSecondPriceTitle == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeed. The cast of rootView comes after them, so a
      // missing child is reported before a root of the wrong class would be.
      return new ActivityPhaseSaleCarListBinding((ConstraintLayout) rootView,
          phaseSaleAccidentBurn, phaseSaleAccidentFlooded, phaseSaleAccidentLayout,
          phaseSaleAccidentOther, phaseSaleAccidentRobbery, phaseSaleAccidentScrollLayout,
          phaseSaleAccidentSubmergedCollision, phaseSaleAccidentTitle, phaseSaleAccidentTotal,
          phaseSaleBidLayout, phaseSaleBidNo, phaseSaleBidTitle, phaseSaleBidTotal, phaseSaleBidYes,
          phaseSaleCarListRecycler, phaseSaleCarListRefresh, phaseSaleCarListStatusView,
          phaseSaleCarListTitle, phaseSaleDurationLayout, phaseSaleDurationSeekRangeBar,
          phaseSaleDurationTitle, phaseSaleEnergyLayout, phaseSaleEnergyNew, phaseSaleEnergyNo,
          phaseSaleEnergyTitle, phaseSaleEnergyTotal, phaseSaleOtherBrandNoLayout,
          phaseSaleOtherLayout, phaseSaleOtherPlaceLayout, phaseSaleOtherSortImage,
          phaseSaleOtherSortLayout, phaseSaleOtherSortText, phaseSaleScreenClearLayout,
          phaseSaleScreenClearText, phaseSaleScreenClearView, phaseSaleScreenLayout,
          phaseSaleScreenRecycler, phaseSaleSecondPriceLayout, phaseSaleSecondPriceSeekRangeBar,
          phaseSaleSecondPriceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its full name
    // in the form package:id/entry, so the message identifies the view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract. A caller that wants
    // to recover from a mismatched layout must catch this exception around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
