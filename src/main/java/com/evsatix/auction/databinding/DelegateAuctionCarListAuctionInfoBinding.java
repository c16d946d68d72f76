/*
 * Holds direct references to six views of the delegate_auction_car_list_auction_info layout: three
 * text views, two image views and one untyped view. The inflate overloads build the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up each id in field order
 * and returns a filled instance only when all six are found. Otherwise it throws with the resource
 * name of the first missing id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatix.auction.R;

public final class DelegateAuctionCarListAuctionInfoBinding implements ViewBinding {

    /**
     * bind casts the passed view to ConstraintLayout, so that must be the layout's outer class.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView auctionListAuctionNote;
    public final AppCompatTextView auctionListCarCount;
    /**
     * Both image fields must be AppCompatImageView, or later subclasses of it, in the layout, or
     * the typed lookups in bind throw ClassCastException.
     */
    public final AppCompatImageView auctionListCarImage;
    /**
     * Typed as plain View, so any view class under this id passes the lookup. Only its absence
     * makes bind fail.
     */
    public final View auctionListLine;
    public final AppCompatImageView auctionListLogo;
    public final AppCompatTextView auctionListPlace;

    private DelegateAuctionCarListAuctionInfoBinding(ConstraintLayout rootView, final AppCompatTextView auctionListAuctionNote, final AppCompatTextView auctionListCarCount, final AppCompatImageView auctionListCarImage, final View auctionListLine, final AppCompatImageView auctionListLogo, final AppCompatTextView auctionListPlace) {
        this.rootView = rootView;
        this.auctionListAuctionNote = auctionListAuctionNote;
        this.auctionListCarCount = auctionListCarCount;
        this.auctionListCarImage = auctionListCarImage;
        this.auctionListLine = auctionListLine;
        this.auctionListLogo = auctionListLogo;
        this.auctionListPlace = auctionListPlace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DelegateAuctionCarListAuctionInfoBinding inflate(LayoutInflater inflater) {
        // A null parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    public static DelegateAuctionCarListAuctionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root itself and not the
        // parent.
        View root = inflater.inflate(R.layout.delegate_auction_car_list_auction_info, parent, false);
        // This branch needs a non-null parent; a null one throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateAuctionCarListAuctionInfoBinding bind(View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Checked first of six. With several ids missing, the error names the earliest in this
            // order: note, count, image, line, logo, place.
            id = R.id.auctionListAuctionNote;
            AppCompatTextView auctionListAuctionNote = ViewBindings.findChildViewById(rootView, id);
            if (auctionListAuctionNote == null) {
                break missingId;
            }

            id = R.id.auctionListCarCount;
            AppCompatTextView auctionListCarCount = ViewBindings.findChildViewById(rootView, id);
            if (auctionListCarCount == null) {
                break missingId;
            }

            id = R.id.auctionListCarImage;
            AppCompatImageView auctionListCarImage = ViewBindings.findChildViewById(rootView, id);
            if (auctionListCarImage == null) {
                break missingId;
            }

            id = R.id.auctionListLine;
            // Because the target type is View, this lookup cannot fail on class, only on a missing
            // id.
            View auctionListLine = ViewBindings.findChildViewById(rootView, id);
            if (auctionListLine == null) {
                break missingId;
            }

            id = R.id.auctionListLogo;
            AppCompatImageView auctionListLogo = ViewBindings.findChildViewById(rootView, id);
            if (auctionListLogo == null) {
                break missingId;
            }

            id = R.id.auctionListPlace;
            AppCompatTextView auctionListPlace = ViewBindings.findChildViewById(rootView, id);
            if (auctionListPlace == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last check. A root of another class is caught only
            // after all six child ids resolved.
            return new DelegateAuctionCarListAuctionInfoBinding((ConstraintLayout) rootView, auctionListAuctionNote, auctionListCarCount, auctionListCarImage, auctionListLine, auctionListLogo, auctionListPlace);
        }
        // getResourceName yields the full name, such as com.evsatix.auction:id/auctionListLine,
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
