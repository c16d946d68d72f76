/*
 * Binds the fragment_free_transaction_home layout, whose ConstraintLayout root contains a
 * DrawerLayout, a tab layout, a ViewPager2, search and add controls, and a drawer panel with its
 * own list, status view and two text buttons. inflate creates the root and passes it to bind. bind
 * resolves thirteen children in a fixed order and hands them to the private constructor, throwing
 * on the first one it cannot find. Every field is final and non-null, so code using an instance
 * never needs null checks on these views.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.ParentRecyclerView;

public final class FragmentFreeTransactionHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot only; it is the view passed to bind and must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout drawerConstraintLayout;

  /**
   * Declared as the project's ParentRecyclerView, so the view under this id must be that class or
   * a subclass; anything else fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ParentRecyclerView drawerLayoutRecycler;

  @NonNull
  public final AppCompatTextView drawerLayoutReset;

  @NonNull
  public final AppCompatTextView drawerLayoutSure;

  @NonNull
  public final MultipleStatusView drawerStatusView;

  @NonNull
  public final AppCompatImageView freeAdd;

  @NonNull
  public final ConstraintLayout freeAddLayout;

  /**
   * Found as a descendant of the root through a child lookup, so the DrawerLayout sits inside the
   * ConstraintLayout root rather than being the root itself.
   */
  @NonNull
  public final DrawerLayout freeHomeDrawerLayout;

  @NonNull
  public final AppCompatImageView freeHomeScreen;

  @NonNull
  public final AppCompatTextView freeHomeSearch;

  @NonNull
  public final ConstraintLayout freeHomeSearchLayout;

  @NonNull
  public final SlidingTabLayout freeHomeTabLayout;

  @NonNull
  public final ViewPager2 freeHomeViewPager;

  /**
   * Arguments are positional. drawerLayoutReset, drawerLayoutSure and freeHomeSearch are all
   * AppCompatTextView, and three ConstraintLayouts also share a type, so swapping two of them in
   * the call from bind would compile but wire the wrong views.
   */
  private FragmentFreeTransactionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerConstraintLayout,
      @NonNull ParentRecyclerView drawerLayoutRecycler,
      @NonNull AppCompatTextView drawerLayoutReset, @NonNull AppCompatTextView drawerLayoutSure,
      @NonNull MultipleStatusView drawerStatusView, @NonNull AppCompatImageView freeAdd,
      @NonNull ConstraintLayout freeAddLayout, @NonNull DrawerLayout freeHomeDrawerLayout,
      @NonNull AppCompatImageView freeHomeScreen, @NonNull AppCompatTextView freeHomeSearch,
      @NonNull ConstraintLayout freeHomeSearchLayout,
      @NonNull SlidingTabLayout freeHomeTabLayout, @NonNull ViewPager2 freeHomeViewPager) {
    this.rootView = rootView;
    this.drawerConstraintLayout = drawerConstraintLayout;
    this.drawerLayoutRecycler = drawerLayoutRecycler;
    this.drawerLayoutReset = drawerLayoutReset;
    this.drawerLayoutSure = drawerLayoutSure;
    this.drawerStatusView = drawerStatusView;
    this.freeAdd = freeAdd;
    this.freeAddLayout = freeAddLayout;
    this.freeHomeDrawerLayout = freeHomeDrawerLayout;
    this.freeHomeScreen = freeHomeScreen;
    this.freeHomeSearch = freeHomeSearch;
    this.freeHomeSearchLayout = freeHomeSearchLayout;
    this.freeHomeTabLayout = freeHomeTabLayout;
    this.freeHomeViewPager = freeHomeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTransactionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTransactionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params; the attach decision is made
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_free_transaction_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTransactionHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The thirteen lookups run in declaration order and stop at the first null. If freeHomeSearch
    // were missing, the nine views before it resolve, the tenth fails, and freeHomeSearchLayout,
    // freeHomeTabLayout and freeHomeViewPager are never searched, so only freeHomeSearch appears
    // in the message.
    missingId: {
      id = R.id.drawerConstraintLayout;
      ConstraintLayout drawerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.drawerLayoutRecycler;
      // The generic lookup returns whatever view has this id; the implicit cast to
      // ParentRecyclerView happens on assignment, so a plain RecyclerView under this id throws
      // ClassCastException rather than the missing-view exception.
      ParentRecyclerView drawerLayoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutRecycler == null) {
        break missingId;
      }

      id = R.id.drawerLayoutReset;
      AppCompatTextView drawerLayoutReset = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutReset == null) {
        break missingId;
      }

      id = R.id.drawerLayoutSure;
      AppCompatTextView drawerLayoutSure = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutSure == null) {
        break missingId;
      }

      id = R.id.drawerStatusView;
      MultipleStatusView drawerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (drawerStatusView == null) {
        break missingId;
      }

      id = R.id.freeAdd;
      AppCompatImageView freeAdd = ViewBindings.findChildViewById(rootView, id);
      if (freeAdd == null) {
        break missingId;
      }

      id = R.id.freeAddLayout;
      ConstraintLayout freeAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeAddLayout == null) {
        break missingId;
      }

      id = R.id.freeHomeDrawerLayout;
      // The same typed-assignment rule applies: the view with this id must be a DrawerLayout, not
      // just any ViewGroup.
      DrawerLayout freeHomeDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeHomeDrawerLayout == null) {
        break missingId;
      }

      id = R.id.freeHomeScreen;
      AppCompatImageView freeHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (freeHomeScreen == null) {
        break missingId;
      }

      id = R.id.freeHomeSearch;
      AppCompatTextView freeHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (freeHomeSearch == null) {
        break missingId;
      }

      id = R.id.freeHomeSearchLayout;
      ConstraintLayout freeHomeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeHomeSearchLayout == null) {
        break missingId;
      }

      id = R.id.freeHomeTabLayout;
      SlidingTabLayout freeHomeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeHomeTabLayout == null) {
        break missingId;
      }

      id = R.id.freeHomeViewPager;
      ViewPager2 freeHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (freeHomeViewPager == null) {
        break missingId;
      }

      // Construction happens only after all thirteen checks pass, and the root is cast here, so a
      // non-ConstraintLayout root fails at this point.
      return new FragmentFreeTransactionHomeBinding((ConstraintLayout) rootView,
          drawerConstraintLayout, drawerLayoutRecycler, drawerLayoutReset, drawerLayoutSure,
          drawerStatusView, freeAdd, freeAddLayout, freeHomeDrawerLayout, freeHomeScreen,
          freeHomeSearch, freeHomeSearchLayout, freeHomeTabLayout, freeHomeViewPager);
    }
    // getResourceName yields the full package:type/entry name of the id left by the failing step,
    // e.g. one ending in id/freeHomeSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
