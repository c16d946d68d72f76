/*
 * Inflates the activity_recycler_drawer layout and binds its id-tagged views into typed, non-null
 * fields. This covers a DrawerLayout with its own RecyclerView and action texts, a second
 * RecyclerView inside a SmartRefreshLayout, a MultipleStatusView and an AuctionToolBar. Both
 * inflate overloads pass the created root to bind. bind checks every view in a fixed order and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * absent view.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Built only by bind, through the private constructor, so each public field is non-null once a
 * caller holds the object.
 */
public final class ActivityRecyclerDrawerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * drawerLayout is a descendant of the ConstraintLayout root, not the root itself, so getRoot
     * and drawerLayout are different views.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RecyclerView drawerLayoutRecycler;

    @NonNull
    public final AppCompatTextView drawerLayoutReset;

    @NonNull
    public final AppCompatTextView drawerLayoutSearchTitle;

    @NonNull
    public final ShapeTextView drawerLayoutSure;

    @NonNull
    public final AppCompatTextView recyclerDrawerBottomAction;

    @NonNull
    public final ConstraintLayout recyclerDrawerConstraint;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final AuctionToolBar titleBarView;

    /**
     * The argument order in bind's return must match this list, because several parameters share a
     * type, such as the two RecyclerViews and the three AppCompatTextViews.
     */
    private ActivityRecyclerDrawerBinding(@NonNull ConstraintLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView drawerLayoutRecycler,
            @NonNull AppCompatTextView drawerLayoutReset,
            @NonNull AppCompatTextView drawerLayoutSearchTitle,
            @NonNull ShapeTextView drawerLayoutSure,
            @NonNull AppCompatTextView recyclerDrawerBottomAction,
            @NonNull ConstraintLayout recyclerDrawerConstraint,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull MultipleStatusView statusView, @NonNull AuctionToolBar titleBarView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.drawerLayoutRecycler = drawerLayoutRecycler;
        this.drawerLayoutReset = drawerLayoutReset;
        this.drawerLayoutSearchTitle = drawerLayoutSearchTitle;
        this.drawerLayoutSure = drawerLayoutSure;
        this.recyclerDrawerBottomAction = recyclerDrawerBottomAction;
        this.recyclerDrawerConstraint = recyclerDrawerConstraint;
        this.recyclerView = recyclerView;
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
    public static ActivityRecyclerDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecyclerDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so that the returned view is the layout's root; with a parent,
        // the root still gets layout parameters that suit it.
        @NonNull View root = inflater.inflate(R.layout.activity_recycler_drawer, parent, false);
        // Requires a non-null parent whenever attachToParent is true; the root is attached before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecyclerDrawerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Only the return at the end leaves this block normally. Each failed lookup breaks out
        // with id still holding the id it tried.
        missingId: {
            // The lookups run in this fixed order, so when several views are absent, the exception
            // names the earliest one, starting with drawerLayout.
            id = R.id.drawerLayout;
            // Returns null when no matching view is found; a view of the wrong class throws a
            // ClassCastException on this assignment instead.
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.drawerLayoutRecycler;
            RecyclerView drawerLayoutRecycler = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayoutRecycler == null) {
                break missingId;
            }

            id = R.id.drawerLayoutReset;
            AppCompatTextView drawerLayoutReset = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayoutReset == null) {
                break missingId;
            }

            id = R.id.drawerLayoutSearchTitle;
            AppCompatTextView drawerLayoutSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayoutSearchTitle == null) {
                break missingId;
            }

            id = R.id.drawerLayoutSure;
            ShapeTextView drawerLayoutSure = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayoutSure == null) {
                break missingId;
            }

            id = R.id.recyclerDrawerBottomAction;
            AppCompatTextView recyclerDrawerBottomAction = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDrawerBottomAction == null) {
                break missingId;
            }

            id = R.id.recyclerDrawerConstraint;
            ConstraintLayout recyclerDrawerConstraint = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDrawerConstraint == null) {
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

            id = R.id.titleBarView;
            AuctionToolBar titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all eleven lookups succeed, so a
            // root of another class causes a ClassCastException here.
            return new ActivityRecyclerDrawerBinding((ConstraintLayout) rootView, drawerLayout,
                    drawerLayoutRecycler, drawerLayoutReset, drawerLayoutSearchTitle,
                    drawerLayoutSure, recyclerDrawerBottomAction, recyclerDrawerConstraint,
                    recyclerView, smartRefreshLayout, statusView, titleBarView);
        }
        // Converts the numeric id into its "package:type/entry" name, so the message names the
        // absent view rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
