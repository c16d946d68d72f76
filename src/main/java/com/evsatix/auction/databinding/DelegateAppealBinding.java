/*
 * Holds direct references to the five views of the delegate_appeal layout: one ShapeTextView and
 * four AppCompatTextViews. Callers obtain an instance through the inflate overloads, which inflate
 * the layout and pass its root to bind, or by calling bind on an existing tree. bind fills the
 * fields only when every id resolves. Otherwise it throws with the name of the first id it could
 * not find.
 */
package com.evsatix.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.evsatix.auction.R;

public final class DelegateAppealBinding implements ViewBinding {

    /**
     * bind casts the passed view to ConstraintLayout, so the layout's top element must be that
     * class.
     */
    private final ConstraintLayout rootView;

    /**
     * This is the ShapeTextView from com.hjq.shape.view, not the com.renmetor.base.widget class
     * used in DelegateAddressBinding. The layout must declare this one, or the lookup in bind
     * throws ClassCastException.
     */
    public final ShapeTextView appealDetail;
    public final AppCompatTextView appealStatus;
    public final AppCompatTextView appealTime;
    public final AppCompatTextView appealTitle;
    public final AppCompatTextView appealType;

    private DelegateAppealBinding(ConstraintLayout rootView, final ShapeTextView appealDetail, final AppCompatTextView appealStatus, final AppCompatTextView appealTime, final AppCompatTextView appealTitle, final AppCompatTextView appealType) {
        this.rootView = rootView;
        this.appealDetail = appealDetail;
        this.appealStatus = appealStatus;
        this.appealTime = appealTime;
        this.appealTitle = appealTitle;
        this.appealType = appealType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DelegateAppealBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static DelegateAppealBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here. The view is added to it below when
        // attachToParent is true, and a null parent in that case throws on addView.
        View root = inflater.inflate(R.layout.delegate_appeal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateAppealBinding bind(View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Lookups run in the order detail, status, time, title, type. If appealTime and
            // appealType are both absent, the message names appealTime.
            id = R.id.appealDetail;
            ShapeTextView appealDetail = ViewBindings.findChildViewById(rootView, id);
            if (appealDetail == null) {
                break missingId;
            }

            id = R.id.appealStatus;
            AppCompatTextView appealStatus = ViewBindings.findChildViewById(rootView, id);
            if (appealStatus == null) {
                break missingId;
            }

            id = R.id.appealTime;
            AppCompatTextView appealTime = ViewBindings.findChildViewById(rootView, id);
            if (appealTime == null) {
                break missingId;
            }

            id = R.id.appealTitle;
            AppCompatTextView appealTitle = ViewBindings.findChildViewById(rootView, id);
            if (appealTitle == null) {
                break missingId;
            }

            id = R.id.appealType;
            AppCompatTextView appealType = ViewBindings.findChildViewById(rootView, id);
            if (appealType == null) {
                break missingId;
            }

            // The fields receive the views just found, and the root cast happens only after all
            // five ids resolved.
            return new DelegateAppealBinding((ConstraintLayout) rootView, appealDetail, appealStatus, appealTime, appealTitle, appealType);
        }
        // The resource name has the form package:id/entry, for example
        // com.evsatix.auction:id/appealStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
