/*
 * Binds surplus_tv, the one annotated view in MyMoneyActivity, by id and nulls it on unbind. The
 * activity finds its other views with findViewById.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class MyMoneyActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.MyMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surplus_tv, "field 'surplus_tv'");
    target.surplus_tv = finder.castView(view, R.id.surplus_tv, "field 'surplus_tv'");
  }

  @Override
  public void unbind(T target) {
    target.surplus_tv = null;
  }
}
