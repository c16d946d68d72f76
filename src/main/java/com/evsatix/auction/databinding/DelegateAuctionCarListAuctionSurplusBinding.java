/*
 * Holds a direct reference to the single text view of the
 * delegate_auction_car_list_auction_surplus layout. The inflate overloads build the layout and
 * pass the root to bind, and bind fails with the id's resource name if that view is absent.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateAuctionCarListAuctionSurplusBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Never null in a constructed instance, since bind throws before construction when the id is
     * missing.
     */
    public final AppCompatTextView auctionListSurplus;

    private DelegateAuctionCarListAuctionSurplusBinding(ConstraintLayout rootView, final AppCompatTextView auctionListSurplus) {
        this.rootView = rootView;
        this.auctionListSurplus = auctionListSurplus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DelegateAuctionCarListAuctionSurplusBinding inflate(LayoutInflater inflater) {
        // No parent is used, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static DelegateAuctionCarListAuctionSurplusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; adding happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.delegate_auction_car_list_auction_surplus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateAuctionCarListAuctionSurplusBinding bind(View rootView) {
        // With only one id to check, the error is thrown straight from this branch instead of
        // through a labelled block.
        int id = R.id.auctionListSurplus;
        AppCompatTextView auctionListSurplus = ViewBindings.findChildViewById(rootView, id);
        if (auctionListSurplus == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new DelegateAuctionCarListAuctionSurplusBinding((ConstraintLayout) rootView, auctionListSurplus);
    }
}
