/*
 * Connects SecondCarActivity's layout to its view fields and to its single click handler through
 * ButterKnife's Finder. bind looks up each view by id in the source, casts it to the field's
 * declared type and stores it on the target. Views that react to taps also get a debouncing
 * listener that passes the tapped view to target.onClick, which tells the views apart by id. bind
 * must run before any of these fields is read, and unbind leaves all of them null again.
 */
package com.evsatix.auction.community.activity;

import android.view.View;

import com.evsatix.auction.R;

public class SecondCarActivity$$ViewBinder<T extends SecondCarActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a text that names the field or method needing the view. findRequiredView
   * puts that text in the exception it throws when the id is absent from the layout, so a removed
   * or renamed layout id fails here at bind time rather than later as a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.second_pic_recy, "field 'picRecyclerView'");
    // castView fails when the types don't match, so the view with this id must be assignable to
    // the field's declared type: RecyclerView here, and EditText for second_carKuan, second_dismp
    // and the other EditText fields.
    target.picRecyclerView = finder.castView(view, R.id.second_pic_recy, "field 'picRecyclerView'");
    view = finder.findRequiredView(source, R.id.second_pinPai, "field 'tvPinPai' and method 'onClick'");
    target.tvPinPai = finder.castView(view, R.id.second_pinPai, "field 'tvPinPai'");
    // DebouncingOnClickListener ignores a tap that follows too closely on an earlier one, so a
    // quick double tap does not open a picker or another screen twice. Every listener in this
    // method sends the tap to the same target.onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The tapped view is passed on unchanged, because onClick picks its action from
          // view.getId(); each id given a listener here needs a matching case in that switch.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.second_carKuan, "field 'tvCarKuan'");
    target.tvCarKuan = finder.castView(view, R.id.second_carKuan, "field 'tvCarKuan'");
    view = finder.findRequiredView(source, R.id.second_dismp, "field 'tvDismp'");
    target.tvDismp = finder.castView(view, R.id.second_dismp, "field 'tvDismp'");
    view = finder.findRequiredView(source, R.id.second_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.second_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.second_shiGu, "field 'tvShiGu' and method 'onClick'");
    target.tvShiGu = finder.castView(view, R.id.second_shiGu, "field 'tvShiGu'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.second_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = finder.castView(view, R.id.second_time, "field 'tvTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.second_paiPlace, "field 'tvPaiPlace' and method 'onClick'");
    target.tvPaiPlace = finder.castView(view, R.id.second_paiPlace, "field 'tvPaiPlace'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.second_cunPlace, "field 'tvCunPlace' and method 'onClick'");
    target.tvCunPlace = finder.castView(view, R.id.second_cunPlace, "field 'tvCunPlace'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.second_leiXing, "field 'tvLeiXing' and method 'onClick'");
    target.tvLeiXing = finder.castView(view, R.id.second_leiXing, "field 'tvLeiXing'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.second_chuanDong, "field 'tvChuanDong' and method 'onClick'");
    target.tvChuanDong = finder.castView(view, R.id.second_chuanDong, "field 'tvChuanDong'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.second_peiZhi, "field 'tvPeiZhi' and method 'onClick'");
    target.tvPeiZhi = finder.castView(view, R.id.second_peiZhi, "field 'tvPeiZhi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.second_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.second_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.second_decs, "field 'etDecs'");
    target.etDecs = finder.castView(view, R.id.second_decs, "field 'etDecs'");
    view = finder.findRequiredView(source, R.id.second_userName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.second_userName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.second_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.second_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.second_wx, "field 'etWx'");
    target.etWx = finder.castView(view, R.id.second_wx, "field 'etWx'");
    view = finder.findRequiredView(source, R.id.second_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.second_commit, "field 'btnCommit'");
    // A quick second tap on the commit button is absorbed here, before onClick starts its
    // validation and the upload.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // second_addPic is looked up only to attach a listener and has no field, which is why unbind
    // has nothing to clear for this id.
    view = finder.findRequiredView(source, R.id.second_addPic, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets each of the 18 view fields bound above back to null so the target holds no view
   * references; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.picRecyclerView = null;
    target.tvPinPai = null;
    target.tvCarKuan = null;
    target.tvDismp = null;
    target.etName = null;
    target.tvShiGu = null;
    target.tvTime = null;
    target.tvPaiPlace = null;
    target.tvCunPlace = null;
    target.tvLeiXing = null;
    target.tvChuanDong = null;
    target.tvPeiZhi = null;
    target.etPrice = null;
    target.etDecs = null;
    target.etUserName = null;
    target.etTel = null;
    target.etWx = null;
    target.btnCommit = null;
  }
}
