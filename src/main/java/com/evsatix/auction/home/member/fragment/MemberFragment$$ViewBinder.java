/*
 * Connects MemberFragment to its inflated layout through ButterKnife. bind looks up ten views by
 * resource id and stores each one in the matching package-visible field of the fragment. It then
 * attaches click listeners to four more views, and all four forward to the fragment's single
 * onClick. unbind sets the same ten fields back to null. bind has to run once the layout exists
 * and before the fragment reads any of these fields.
 */
package com.evsatix.auction.home.member.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class MemberFragment$$ViewBinder<T extends MemberFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the quoted field description if the id is not in
    // the layout, so every id here must exist in the bound layout. castView then converts the view
    // to the field's declared type.
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_recyclerView, "field 'recyclerView'"), R.id.member_fragment_recyclerView, "field 'recyclerView'");
    target.sTvTui = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_stv_delayTui, "field 'sTvTui'"), R.id.member_fragment_stv_delayTui, "field 'sTvTui'");
    target.sTvPay = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_stv_delayPay, "field 'sTvPay'"), R.id.member_fragment_stv_delayPay, "field 'sTvPay'");
    target.sTvTi = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_stv_delayTi, "field 'sTvTi'"), R.id.member_fragment_stv_delayTi, "field 'sTvTi'");
    target.sTvClientName = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_stv_clientName, "field 'sTvClientName'"), R.id.member_fragment_stv_clientName, "field 'sTvClientName'");
    target.chengZhangRecy = finder.castView((View) finder.findRequiredView(source, R.id.chengzhang_recyclerView, "field 'chengZhangRecy'"), R.id.chengzhang_recyclerView, "field 'chengZhangRecy'");
    target.tvAccount = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_tv_account, "field 'tvAccount'"), R.id.member_fragment_tv_account, "field 'tvAccount'");
    target.tvKind = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_tv_kind, "field 'tvKind'"), R.id.member_fragment_tv_kind, "field 'tvKind'");
    target.tvKindStr = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_tv_kindstr, "field 'tvKindStr'"), R.id.member_fragment_tv_kindstr, "field 'tvKindStr'");
    target.tvPoints = finder.castView((View) finder.findRequiredView(source, R.id.member_fragment_tv_points, "field 'tvPoints'"), R.id.member_fragment_tv_points, "field 'tvPoints'");
    // One local is reused for the four click targets, because these views are only needed to
    // attach listeners and are not kept on the fragment.
    View view;
    view = (View) finder.findRequiredView(source, R.id.member_fragment_ll_jifen, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.fm_member_birthday, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.fm_member_invite, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.fm_member_leyuan, "method 'onClick'");
    ((View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the view fields so the fragment no longer holds the views; the listeners attached
   * in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.sTvTui = null;
    target.sTvPay = null;
    target.sTvTi = null;
    target.sTvClientName = null;
    target.chengZhangRecy = null;
    target.tvAccount = null;
    target.tvKind = null;
    target.tvKindStr = null;
    target.tvPoints = null;
  }
}
