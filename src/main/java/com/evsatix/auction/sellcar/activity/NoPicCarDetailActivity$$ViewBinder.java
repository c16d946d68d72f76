/*
 * Connects NoPicCarDetailActivity's view fields to its inflated layout. bind looks up 23 views by
 * resource id in the given source, casts each one to its field's declared type and stores it in
 * the target. It also gives the back view a click handler that forwards to the activity's
 * onViewClicked. unbind sets the same 23 fields back to null. The activity must set its content
 * view before bind runs, because every lookup is required.
 */
package com.evsatix.auction.sellcar.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

/**
 * T is bounded to the activity class, so the binder can assign the activity's package-private
 * fields directly from the same package.
 */
public class NoPicCarDetailActivity$$ViewBinder<T extends com.evsatix.auction.sellcar.activity.NoPicCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose views are searched; for an activity this is the activity itself.
   * findRequiredView throws when an id is absent, and the quoted description names the field in
   * the error. A layout that lacks any of these ids therefore fails here instead of leaving a null
   * field to fail later.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.details_suozaidi, "field 'detailsSuozaidi'");
    target.detailsSuozaidi = finder.castView(view, R.id.details_suozaidi, "field 'detailsSuozaidi'");
    // One lookup serves both the field and the click binding, so its description names both.
    view = finder.findRequiredView(source, R.id.carlist_back, "field 'textView21' and method 'onViewClicked'");
    target.textView21 = finder.castView(view, R.id.carlist_back, "field 'textView21'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // processed. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is declared final so this anonymous listener can capture it, which means the
        // listener keeps a reference to the activity.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.textView22, "field 'textView22'");
    target.textView22 = finder.castView(view, R.id.textView22, "field 'textView22'");
    view = finder.findRequiredView(source, R.id.detail_second, "field 'detailIfSecond'");
    target.detailIfSecond = finder.castView(view, R.id.detail_second, "field 'detailIfSecond'");
    view = finder.findRequiredView(source, R.id.details_carno, "field 'detailsCarno'");
    target.detailsCarno = finder.castView(view, R.id.details_carno, "field 'detailsCarno'");
    view = finder.findRequiredView(source, R.id.details_gears, "field 'detailsGears'");
    target.detailsGears = finder.castView(view, R.id.details_gears, "field 'detailsGears'");
    view = finder.findRequiredView(source, R.id.details_shangpaishijian, "field 'detailsShangpaishijian'");
    target.detailsShangpaishijian = finder.castView(view, R.id.details_shangpaishijian, "field 'detailsShangpaishijian'");
    view = finder.findRequiredView(source, R.id.details_guohuriqijiezhi, "field 'detailsGuohuriqijiezhi'");
    target.detailsGuohuriqijiezhi = finder.castView(view, R.id.details_guohuriqijiezhi, "field 'detailsGuohuriqijiezhi'");
    view = finder.findRequiredView(source, R.id.details_dismp, "field 'detailsDismp'");
    target.detailsDismp = finder.castView(view, R.id.details_dismp, "field 'detailsDismp'");
    view = finder.findRequiredView(source, R.id.details_teardown, "field 'detailsTeardown'");
    target.detailsTeardown = finder.castView(view, R.id.details_teardown, "field 'detailsTeardown'");
    view = finder.findRequiredView(source, R.id.details_shifouguohu, "field 'detailsShifouguohu'");
    target.detailsShifouguohu = finder.castView(view, R.id.details_shifouguohu, "field 'detailsShifouguohu'");
    view = finder.findRequiredView(source, R.id.detail_fadongjixinghao, "field 'detailFadongjixinghao'");
    target.detailFadongjixinghao = finder.castView(view, R.id.detail_fadongjixinghao, "field 'detailFadongjixinghao'");
    view = finder.findRequiredView(source, R.id.detail_chejiahao, "field 'detailChejiahao'");
    target.detailChejiahao = finder.castView(view, R.id.detail_chejiahao, "field 'detailChejiahao'");
    view = finder.findRequiredView(source, R.id.detail_shifouweizhang, "field 'detailShifouweizhang'");
    target.detailShifouweizhang = finder.castView(view, R.id.detail_shifouweizhang, "field 'detailShifouweizhang'");
    view = finder.findRequiredView(source, R.id.detail_bianshuxiang, "field 'detailBianshuxiang'");
    target.detailBianshuxiang = finder.castView(view, R.id.detail_bianshuxiang, "field 'detailBianshuxiang'");
    view = finder.findRequiredView(source, R.id.detail_shouxu, "field 'detailShouxu'");
    target.detailShouxu = finder.castView(view, R.id.detail_shouxu, "field 'detailShouxu'");
    view = finder.findRequiredView(source, R.id.detail_carxingzhi, "field 'detailCarxingzhi'");
    target.detailCarxingzhi = finder.castView(view, R.id.detail_carxingzhi, "field 'detailCarxingzhi'");
    view = finder.findRequiredView(source, R.id.detail_remark, "field 'detailMark'");
    target.detailMark = finder.castView(view, R.id.detail_remark, "field 'detailMark'");
    view = finder.findRequiredView(source, R.id.detail_engine, "field 'detailEngine'");
    target.detailEngine = finder.castView(view, R.id.detail_engine, "field 'detailEngine'");
    view = finder.findRequiredView(source, R.id.detail_carSteel, "field 'detailCarSteel'");
    target.detailCarSteel = finder.castView(view, R.id.detail_carSteel, "field 'detailCarSteel'");
    view = finder.findRequiredView(source, R.id.detail_jqDate, "field 'detailJiaoQiang'");
    target.detailJiaoQiang = finder.castView(view, R.id.detail_jqDate, "field 'detailJiaoQiang'");
    view = finder.findRequiredView(source, R.id.detail_njDate, "field 'detailNianJian'");
    target.detailNianJian = finder.castView(view, R.id.detail_njDate, "field 'detailNianJian'");
    view = finder.findRequiredView(source, R.id.detail_wxsx, "field 'detailWxsx'");
    target.detailWxsx = finder.castView(view, R.id.detail_wxsx, "field 'detailWxsx'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the target no longer holds the
   * views.
   */
  @Override public void unbind(T target) {
    target.detailsSuozaidi = null;
    target.textView21 = null;
    target.textView22 = null;
    target.detailIfSecond = null;
    target.detailsCarno = null;
    target.detailsGears = null;
    target.detailsShangpaishijian = null;
    target.detailsGuohuriqijiezhi = null;
    target.detailsDismp = null;
    target.detailsTeardown = null;
    target.detailsShifouguohu = null;
    target.detailFadongjixinghao = null;
    target.detailChejiahao = null;
    target.detailShifouweizhang = null;
    target.detailBianshuxiang = null;
    target.detailShouxu = null;
    target.detailCarxingzhi = null;
    target.detailMark = null;
    target.detailEngine = null;
    target.detailCarSteel = null;
    target.detailJiaoQiang = null;
    target.detailNianJian = null;
    target.detailWxsx = null;
  }
}
