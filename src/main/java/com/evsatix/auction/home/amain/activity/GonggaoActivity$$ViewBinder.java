/*
 * Assigns GonggaoActivity's RecyclerView and SwipeRefreshLayout fields from the views with ids
 * recyclerView and refreshLayout. Each view is looked up as required and cast to its field type.
 * On unbind both fields are set back to null.
 */
package com.evsatix.auction.home.amain.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class GonggaoActivity$$ViewBinder<T extends GonggaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.mRefreshLayout = null;
    }
}
