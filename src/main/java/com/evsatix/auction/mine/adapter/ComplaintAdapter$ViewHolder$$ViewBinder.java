/*
 * Fills the four view fields of ComplaintAdapter.ViewHolder from the row view passed as source:
 * the id, time and phone texts, and the button. Each view is looked up by its resource id and must
 * exist. unbind clears all four fields so the holder no longer references those views.
 */
package com.evsatix.auction.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class ComplaintAdapter$ViewHolder$$ViewBinder<T extends ComplaintAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvId = finder.castView((View) finder.findRequiredView(source, R.id.complaint_id, "field 'tvId'"), R.id.complaint_id, "field 'tvId'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.complaint_time, "field 'tvTime'"), R.id.complaint_time, "field 'tvTime'");
    target.tvTele = finder.castView((View) finder.findRequiredView(source, R.id.complaint_tele, "field 'tvTele'"), R.id.complaint_tele, "field 'tvTele'");
    target.btn = finder.castView((View) finder.findRequiredView(source, R.id.complaint_btn, "field 'btn'"), R.id.complaint_btn, "field 'btn'");
  }

  @Override public void unbind(T target) {
    target.tvId = null;
    target.tvTime = null;
    target.tvTele = null;
    target.btn = null;
  }
}
