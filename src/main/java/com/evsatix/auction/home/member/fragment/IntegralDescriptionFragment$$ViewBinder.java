/*
 * Binds the four recycler views of the points description fragment. bind finds each one by
 * resource id in the source view, failing with the field name in the message if it is absent, and
 * casts it into the matching target field. unbind nulls all four fields so the fragment no longer
 * holds the views.
 */
package com.evsatix.auction.home.member.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class IntegralDescriptionFragment$$ViewBinder<T extends com.evsatix.auction.home.member.fragment.IntegralDescriptionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.registerRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.fm_integral_des_recy_register, "field 'registerRecyclerView'"), R.id.fm_integral_des_recy_register, "field 'registerRecyclerView'");
    target.loginRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.fm_integral_des_recy_login, "field 'loginRecyclerView'"), R.id.fm_integral_des_recy_login, "field 'loginRecyclerView'");
    target.chengRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.fm_integral_des_recy_cheng, "field 'chengRecyclerView'"), R.id.fm_integral_des_recy_cheng, "field 'chengRecyclerView'");
    target.huanRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.fm_integral_des_recy_huan, "field 'huanRecyclerView'"), R.id.fm_integral_des_recy_huan, "field 'huanRecyclerView'");
  }

  /**
   * Only the fields are cleared here, because bind sets no listeners.
   */
  @Override public void unbind(T target) {
    target.registerRecyclerView = null;
    target.loginRecyclerView = null;
    target.chengRecyclerView = null;
    target.huanRecyclerView = null;
  }
}
