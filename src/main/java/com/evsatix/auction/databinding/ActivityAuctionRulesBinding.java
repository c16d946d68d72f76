/*
 * Binds the activity_auction_rules layout. inflate builds the tree, and bind looks up the rules
 * text and the toolbar by id, casts the root to ConstraintLayout for both rootView and
 * parentLayout, and throws on the first missing id.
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

import com.evsatix.auction.R;
import com.evsatix.auction.widget.AuctionToolBar;

/**
 * Holds the same root twice: as the private rootView returned by getRoot, and as the public
 * parentLayout.
 */
public final class ActivityAuctionRulesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView auctionRules;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final AuctionToolBar toolBar;

    private ActivityAuctionRulesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView auctionRules, @NonNull ConstraintLayout parentLayout,
            @NonNull AuctionToolBar toolBar) {
        this.rootView = rootView;
        this.auctionRules = auctionRules;
        this.parentLayout = parentLayout;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuctionRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuctionRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent so the root gets layout params, but not attached; attachment, if
        // asked for, happens next.
        View root = inflater.inflate(R.layout.activity_auction_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first missing id, and its resource name goes into the thrown
     * NullPointerException.
     */
    @NonNull
    public static ActivityAuctionRulesBinding bind(@NonNull View rootView) {
        // On a missing child view, id still holds the id to report.
        int id;
        missingId: {
            id = R.id.auctionRules;
            AppCompatTextView auctionRules = ViewBindings.findChildViewById(rootView, id);
            if (auctionRules == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A root that is not a ConstraintLayout
            // therefore throws ClassCastException before toolBar is looked up, while a missing
            // auctionRules is reported before the cast runs.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = R.id.toolBar;
            AuctionToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            return new ActivityAuctionRulesBinding((ConstraintLayout) rootView, auctionRules,
                    parentLayout, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
