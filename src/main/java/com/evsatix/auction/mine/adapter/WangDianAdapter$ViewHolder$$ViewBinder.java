/*
 * Binds the four text views of a WangDianAdapter row holder by layout ID and clears them again on
 * unbind. bind uses findRequiredView, so a layout missing any of these IDs fails at bind time with
 * an error naming the field. castView checks that each view is a TextView.
 */
package com.evsatix.auction.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class WangDianAdapter$ViewHolder$$ViewBinder<T extends WangDianAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'tvName'"), R.id.name, "field 'tvName'");
    target.tvAdress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.adress, "field 'tvAdress'"), R.id.adress, "field 'tvAdress'");
    target.tvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.userName, "field 'tvUserName'"), R.id.userName, "field 'tvUserName'");
    target.tvTelephone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.telephone, "field 'tvTelephone'"), R.id.telephone, "field 'tvTelephone'");
  }

  /**
   * Nulling the references lets the holder release its views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvAdress = null;
    target.tvUserName = null;
    target.tvTelephone = null;
  }
}
