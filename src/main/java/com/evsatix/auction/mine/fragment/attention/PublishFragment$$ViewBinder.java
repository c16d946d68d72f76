/*
 * Connects PublishFragment's list view and refresh layout to the views with ids listview and
 * refresh, and clears both fields again on unbind.
 */
package com.evsatix.auction.mine.fragment.attention;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.views.refresh.RefreshLayout;

public class PublishFragment$$ViewBinder<T extends PublishFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout without either id, or with a view of the wrong type
     * there, makes binding fail, and the failure names the field.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
        target.listView = finder.castView(view, R.id.listview, "field 'listView'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh, "field 'mRefreshLayout'");
    }

    /**
     * Nulls both fields so the fragment holds no views after it releases its layout.
     */
    @Override public void unbind(T target) {
        target.listView = null;
        target.mRefreshLayout = null;
    }
}
