/*
 * Holds direct references to the two text views and two ShapeTextView buttons of the
 * delegate_address layout. The inflate overloads inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up each id in field order and builds an instance
 * only when all four are found. Otherwise it throws with the name of the first missing id.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmetor.base.widget.ShapeTextView;
import com.evsatix.auction.R;

public final class DelegateAddressBinding implements ViewBinding {

    /**
     * bind casts the passed view to ConstraintLayout, so delegate_address must have that class at
     * its top.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView addressDetail;
    public final AppCompatTextView addressNamePhone;
    public final ShapeTextView detailDelete;
    public final ShapeTextView detailEdit;

    private DelegateAddressBinding(ConstraintLayout rootView, final AppCompatTextView addressDetail, final AppCompatTextView addressNamePhone, final ShapeTextView detailDelete, final ShapeTextView detailEdit) {
        this.rootView = rootView;
        this.addressDetail = addressDetail;
        this.addressNamePhone = addressNamePhone;
        this.detailDelete = detailDelete;
        this.detailEdit = detailEdit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DelegateAddressBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static DelegateAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. Adding to it happens below,
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.delegate_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateAddressBinding bind(View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // With more than one id absent, only the first in this order (addressDetail,
            // addressNamePhone, detailDelete, detailEdit) appears in the error.
            id = R.id.addressDetail;
            AppCompatTextView addressDetail = ViewBindings.findChildViewById(rootView, id);
            if (addressDetail == null) {
                break missingId;
            }

            id = R.id.addressNamePhone;
            AppCompatTextView addressNamePhone = ViewBindings.findChildViewById(rootView, id);
            if (addressNamePhone == null) {
                break missingId;
            }

            id = R.id.detailDelete;
            // This is the com.renmetor.base.widget ShapeTextView. The layout must use that class, or
            // this assignment throws ClassCastException.
            ShapeTextView detailDelete = ViewBindings.findChildViewById(rootView, id);
            if (detailDelete == null) {
                break missingId;
            }

            id = R.id.detailEdit;
            // The same ShapeTextView class as detailDelete, so both buttons in the layout must use
            // it.
            ShapeTextView detailEdit = ViewBindings.findChildViewById(rootView, id);
            if (detailEdit == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all four lookups succeed. A wrong root
            // class is therefore reported only when every id is present.
            return new DelegateAddressBinding((ConstraintLayout) rootView, addressDetail, addressNamePhone, detailDelete, detailEdit);
        }
        // The label and this string are both called missingId. Java keeps labels in their own
        // namespace, so the names do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
