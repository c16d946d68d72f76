/*
 * Assigns GdpmActivity's RecyclerView and SwipeRefreshLayout fields from the views with ids
 * gdpm_recy and gdpm_swipe, casting each to the field's type. Unbind nulls both fields so the
 * activity stops referencing those views.
 */
package com.evsatix.auction.home.amain.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class GdpmActivity$$ViewBinder<T extends GdpmActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.gdpmRecy = finder.castView((View) finder.findRequiredView(source, R.id.gdpm_recy, "field 'gdpmRecy'"), R.id.gdpm_recy, "field 'gdpmRecy'");
        target.gdpmSwipe = finder.castView((View) finder.findRequiredView(source, R.id.gdpm_swipe, "field 'gdpmSwipe'"), R.id.gdpm_swipe, "field 'gdpmSwipe'");
    }

    @Override
    public void unbind(T target) {
        target.gdpmRecy = null;
        target.gdpmSwipe = null;
    }
}
