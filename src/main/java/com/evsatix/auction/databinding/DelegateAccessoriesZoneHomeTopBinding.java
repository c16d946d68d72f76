/*
 * Holds direct references to the four views of the delegate_accessories_zone_home_top layout, so
 * callers can reach them without looking them up again. An instance comes from one of the two
 * inflate overloads, which build the view tree and hand its root to bind. It can also come from
 * calling bind on a tree that already exists. bind resolves each id in turn and returns a filled
 * instance only when every lookup succeeds. Otherwise it throws and names the first id it could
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

import com.renmetor.base.widget.ShapeConstraintLayout;
import com.evsatix.auction.R;

public final class DelegateAccessoriesZoneHomeTopBinding implements ViewBinding {

    /**
     * Top view of the layout. bind casts the passed view to ConstraintLayout, so the layout's
     * outer element must be that class or bind throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * These four fields are set once by the private constructor and are never null, because bind
     * throws before it constructs anything if a lookup fails.
     */
    public final ShapeConstraintLayout accessoriesPublishLayout;
    public final AppCompatTextView accessoriesPublishTitle;
    public final ShapeConstraintLayout accessoriesWantBuyLayout;
    public final AppCompatTextView accessoriesWantBuyTitle;

    private DelegateAccessoriesZoneHomeTopBinding(ConstraintLayout rootView, final ShapeConstraintLayout accessoriesPublishLayout, final AppCompatTextView accessoriesPublishTitle, final ShapeConstraintLayout accessoriesWantBuyLayout, final AppCompatTextView accessoriesWantBuyTitle) {
        this.rootView = rootView;
        this.accessoriesPublishLayout = accessoriesPublishLayout;
        this.accessoriesPublishTitle = accessoriesPublishTitle;
        this.accessoriesWantBuyLayout = accessoriesWantBuyLayout;
        this.accessoriesWantBuyTitle = accessoriesWantBuyTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DelegateAccessoriesZoneHomeTopBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the layout is inflated without layout params from any container
        // and is left unattached.
        return inflate(inflater, null, false);
    }

    public static DelegateAccessoriesZoneHomeTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below. This way bind
        // gets the inflated root; the inflater would return the parent if this were true.
        View root = inflater.inflate(R.layout.delegate_accessories_zone_home_top, parent, false);
        // Passing attachToParent as true with a null parent fails on the addView call with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelegateAccessoriesZoneHomeTopBinding bind(View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Ids are checked in field order. If both accessoriesPublishTitle and
            // accessoriesWantBuyLayout are missing, the error names accessoriesPublishTitle.
            id = R.id.accessoriesPublishLayout;
            ShapeConstraintLayout accessoriesPublishLayout = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesPublishLayout == null) {
                break missingId;
            }

            id = R.id.accessoriesPublishTitle;
            AppCompatTextView accessoriesPublishTitle = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesPublishTitle == null) {
                break missingId;
            }

            id = R.id.accessoriesWantBuyLayout;
            ShapeConstraintLayout accessoriesWantBuyLayout = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesWantBuyLayout == null) {
                break missingId;
            }

            id = R.id.accessoriesWantBuyTitle;
            AppCompatTextView accessoriesWantBuyTitle = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesWantBuyTitle == null) {
                break missingId;
            }

            return new DelegateAccessoriesZoneHomeTopBinding((ConstraintLayout) rootView, accessoriesPublishLayout, accessoriesPublishTitle, accessoriesWantBuyLayout, accessoriesWantBuyTitle);
        }
        // getResourceName returns the full form, such as
        // com.evsatix.auction:id/accessoriesWantBuyTitle, so the message shows the exact id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
