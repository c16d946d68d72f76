/*
 * Holds direct references to the thirteen child views of the delegate_auction_car_list_item
 * layout: text views, image views, a nested ConstraintLayout and a FlowLayout. Callers get an
 * instance from the inflate overloads, which inflate the layout and pass the root to bind, or by
 * calling bind on an existing tree. bind resolves the ids one after another in field order. If all
 * resolve, it passes the views to the private constructor. The first missing id stops the walk and
 * is reported by its resource name.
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
import com.evsatix.auction.widget.FlowLayout;

public final class DelegateAuctionCarListItemBinding implements ViewBinding {

    /**
     * bind casts the passed view to ConstraintLayout, so the layout's outer element must be that
     * class.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView auctionCarListAction;
    /**
     * A ConstraintLayout nested inside the root, separate from rootView. Its lookup requires the
     * view under this id to be a ConstraintLayout or a subclass.
     */
    public final ConstraintLayout auctionCarListActionLayout;
    public final AppCompatImageView auctionCarListAttention;
    public final AppCompatImageView auctionCarListAvatar;
    /**
     * The three image fields before this one and auctionCarListVideo all share the
     * AppCompatImageView type, so a wrong id in bind would not be caught by the compiler.
     */
    public final AppCompatImageView auctionCarListCall;
    public final AppCompatTextView auctionCarListCarNo;
    public final AppCompatTextView auctionCarListDate;
    /**
     * Must be com.evsatix.auction.widget.FlowLayout in the layout. Another flow class under
     * this id throws ClassCastException in bind.
     */
    public final FlowLayout auctionCarListFlow;
    public final AppCompatTextView auctionCarListName;
    public final AppCompatTextView auctionCarListNumber;
    public final AppCompatTextView auctionCarListPlace;
    public final AppCompatTextView auctionCarListPrice;
    /**
     * Last field and last lookup. A missing video view is reported only if the twelve ids before
     * it all resolved.
     */
    public final AppCompatImageView auctionCarListVideo;

    private DelegateAuctionCarListItemBinding(ConstraintLayout rootView, final AppCompatTextView auctionCarListAction, final ConstraintLayout auctionCarListActionLayout, final AppCompatImageView auctionCarListAttention, final AppCompatImageView auctionCarListAvatar, final AppCompatImageView auctionCarListCall, final AppCompatTextView auctionCarListCarNo, final AppCompatTextView auctionCarListDate, final FlowLayout auctionCarListFlow, final AppCompatTextView auctionCarListName, final AppCompatTextView auctionCarListNumber, final AppCompatTextView auctionCarListPlace, final AppCompatTextView auctionCarListPrice, final AppCompatImageView auctionCarListVideo) {
        this.rootView = rootView;
        this.auctionCarListAction = auctionCarListAction;
        this.auctionCarListActionLayout = auctionCarListActionLayout;
        this.auctionCarListAttention = auctionCarListAttention;
        this.auctionCarListAvatar = auctionCarListAvatar;
        this.auctionCarListCall = auctionCarListCall;
        this.auctionCarListCarNo = auctionCarListCarNo;
        this.auctionCarListDate = auctionCarListDate;
        this.auctionCarListFlow = auctionCarListFlow;
        this.auctionCarListName = auctionCarListName;
        this.auctionCarListNumber = auctionCarListNumber;
        this.auctionCarListPlace = auctionCarListPlace;
        this.auctionCarListPrice = auctionCarListPrice;
        this.auctionCarListVideo = auctionCarListVideo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DelegateAuctionCarListItemBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static DelegateAuctionCarListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the item root. Attaching, when
        // asked, is done by hand below.
        View root = inflater.inflate(R.layout.delegate_auction_car_list_item, parent, false);
        // A true attachToParent with a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateAuctionCarListItemBinding bind(View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Thirteen lookups follow in field order. If both auctionCarListDate and
            // auctionCarListPrice are missing, the error names auctionCarListDate, because the
            // walk stops at the first failure.
            id = R.id.auctionCarListAction;
            AppCompatTextView auctionCarListAction = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListAction == null) {
                break missingId;
            }

            id = R.id.auctionCarListActionLayout;
            // Found by id like the other children, not by position, so moving it within the layout
            // does not affect binding while its id and class stay the same.
            ConstraintLayout auctionCarListActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListActionLayout == null) {
                break missingId;
            }

            id = R.id.auctionCarListAttention;
            AppCompatImageView auctionCarListAttention = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListAttention == null) {
                break missingId;
            }

            id = R.id.auctionCarListAvatar;
            AppCompatImageView auctionCarListAvatar = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListAvatar == null) {
                break missingId;
            }

            id = R.id.auctionCarListCall;
            AppCompatImageView auctionCarListCall = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListCall == null) {
                break missingId;
            }

            id = R.id.auctionCarListCarNo;
            AppCompatTextView auctionCarListCarNo = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListCarNo == null) {
                break missingId;
            }

            id = R.id.auctionCarListDate;
            AppCompatTextView auctionCarListDate = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListDate == null) {
                break missingId;
            }

            id = R.id.auctionCarListFlow;
            // Eighth in the walk. Its absence is reported only when the seven ids before it
            // resolved.
            FlowLayout auctionCarListFlow = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListFlow == null) {
                break missingId;
            }

            id = R.id.auctionCarListName;
            AppCompatTextView auctionCarListName = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListName == null) {
                break missingId;
            }

            id = R.id.auctionCarListNumber;
            AppCompatTextView auctionCarListNumber = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListNumber == null) {
                break missingId;
            }

            id = R.id.auctionCarListPlace;
            AppCompatTextView auctionCarListPlace = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListPlace == null) {
                break missingId;
            }

            id = R.id.auctionCarListPrice;
            AppCompatTextView auctionCarListPrice = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListPrice == null) {
                break missingId;
            }

            id = R.id.auctionCarListVideo;
            AppCompatImageView auctionCarListVideo = ViewBindings.findChildViewById(rootView, id);
            if (auctionCarListVideo == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several neighbours share a
            // type, such as name, number, place and price, which are all AppCompatTextView.
            // Swapping two of them still compiles but binds the wrong views.
            return new DelegateAuctionCarListItemBinding((ConstraintLayout) rootView, auctionCarListAction, auctionCarListActionLayout, auctionCarListAttention, auctionCarListAvatar, auctionCarListCall, auctionCarListCarNo, auctionCarListDate, auctionCarListFlow, auctionCarListName, auctionCarListNumber, auctionCarListPlace, auctionCarListPrice, auctionCarListVideo);
        }
        // The message carries the full name, such as com.evsatix.auction:id/auctionCarListFlow, of
        // the id that stopped the walk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
