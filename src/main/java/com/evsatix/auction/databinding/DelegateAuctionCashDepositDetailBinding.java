/*
 * Holds direct references to the four text views of the delegate_auction_cash_deposit_detail
 * layout. The inflate overloads build the layout, optionally add it to a parent, and pass the root
 * to bind. bind looks up each id in field order and returns an instance only when all four are
 * found. Otherwise it throws with the name of the first missing id.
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

public final class DelegateAuctionCashDepositDetailBinding implements ViewBinding {

    /**
     * bind casts the passed view to ConstraintLayout, so the layout must have that class at its
     * top.
     */
    private final ConstraintLayout rootView;

    /**
     * All four fields are AppCompatTextView. Mixing up ids between them would still compile and
     * bind, so the id-to-field pairing in bind is the only guard.
     */
    public final AppCompatTextView detailMoney;
    public final AppCompatTextView detailName;
    public final AppCompatTextView detailStatus;
    public final AppCompatTextView detailTime;

    private DelegateAuctionCashDepositDetailBinding(ConstraintLayout rootView, final AppCompatTextView detailMoney, final AppCompatTextView detailName, final AppCompatTextView detailStatus, final AppCompatTextView detailTime) {
        this.rootView = rootView;
        this.detailMoney = detailMoney;
        this.detailName = detailName;
        this.detailStatus = detailStatus;
        this.detailTime = detailTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DelegateAuctionCashDepositDetailBinding inflate(LayoutInflater inflater) {
        // A null parent gives no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    public static DelegateAuctionCashDepositDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The add below runs when attachToParent is true
        // and then needs a non-null parent.
        View root = inflater.inflate(R.layout.delegate_auction_cash_deposit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateAuctionCashDepositDetailBinding bind(View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Checked in the order money, name, status, time. With detailName and detailTime both
            // absent, the error names detailName.
            id = R.id.detailMoney;
            AppCompatTextView detailMoney = ViewBindings.findChildViewById(rootView, id);
            if (detailMoney == null) {
                break missingId;
            }

            id = R.id.detailName;
            AppCompatTextView detailName = ViewBindings.findChildViewById(rootView, id);
            if (detailName == null) {
                break missingId;
            }

            id = R.id.detailStatus;
            AppCompatTextView detailStatus = ViewBindings.findChildViewById(rootView, id);
            if (detailStatus == null) {
                break missingId;
            }

            id = R.id.detailTime;
            AppCompatTextView detailTime = ViewBindings.findChildViewById(rootView, id);
            if (detailTime == null) {
                break missingId;
            }

            // The root cast comes after all four lookups, so a wrong root class surfaces only when
            // every child id exists.
            return new DelegateAuctionCashDepositDetailBinding((ConstraintLayout) rootView, detailMoney, detailName, detailStatus, detailTime);
        }
        // The label and this string share the name missingId, which Java allows because labels use
        // a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
