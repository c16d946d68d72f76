/*
 * Wires the car detail screen's views to its fields and routes the back view's clicks to the
 * activity. bind looks up each view by id in the given source, casts it to the field's type and
 * stores it on the target. The back view also gets a click listener that calls onViewClicked.
 * unbind later sets the same fields back to null, so bind must run before the fields are read and
 * unbind only after the views are no longer needed.
 */
package com.evsatix.auction.sellcar.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

/**
 * T is bounded by CarDetailActivity rather than fixed to it, so the same binder can fill the
 * fields of a subclass of that activity.
 */
public class CarDetailActivity$$ViewBinder<T extends com.evsatix.auction.sellcar.activity.CarDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides how a view is found in source, which here is the activity passed to
   * ButterKnife.bind. The fields must not be private, because they are assigned directly from this
   * class in the same package.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls: findRequiredView fails if the id is absent from the inflated
    // layout, and castView fails if the view is not the field's declared type. The quoted
    // description is only used in the message of those failures.
    view = finder.findRequiredView(source, R.id.rollPagerView_xiangqing, "field 'rollPagerViewXiangqing'");
    target.rollPagerViewXiangqing = finder.castView(view, R.id.rollPagerView_xiangqing, "field 'rollPagerViewXiangqing'");
    view = finder.findRequiredView(source, R.id.details_suozaidi, "field 'detailsSuozaidi'");
    target.detailsSuozaidi = finder.castView(view, R.id.details_suozaidi, "field 'detailsSuozaidi'");
    // The description names both the field and onViewClicked because this single view serves both
    // the field binding and the click binding.
    view = finder.findRequiredView(source, R.id.carlist_back, "field 'textView21' and method 'onViewClicked'");
    target.textView21 = finder.castView(view, R.id.carlist_back, "field 'textView21'");
    // The debouncing listener drops rapid repeat taps, so a double tap on back calls onViewClicked
    // only once rather than finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
   * Clears each of the 24 fields that bind assigned, matching it one for one. The click listener
   * attached in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.rollPagerViewXiangqing = null;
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
