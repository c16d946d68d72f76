/*
 * Fills BaoActivity's title bar, list view and refresh layout fields from the views with ids
 * titile, listview and refresh. Each required view is looked up, cast to the field's type and
 * assigned. The quoted field name is what gets reported if a view is absent.
 */
package com.evsatix.auction.home.amain.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.evsatix.auction.views.title.TitleBar2View;

public class BaoActivity$$ViewBinder<T extends BaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
            target.mTitileView = finder.castView((View) finder.findRequiredView(source, R.id.titile, "field 'mTitileView'"), R.id.titile, "field 'mTitileView'");
            target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listView'"),R.id.listview, "field 'listView'");
            target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'mRefreshLayout'"),R.id.refresh, "field 'mRefreshLayout'");


    }

    /**
     * Nulls all three fields so the activity no longer references the views after it is unbound.
     */
    @Override
    public void unbind(T target) {
        target.mTitileView = null;
        target.listView  = null;
        target.mRefreshLayout = null;
    }
}
