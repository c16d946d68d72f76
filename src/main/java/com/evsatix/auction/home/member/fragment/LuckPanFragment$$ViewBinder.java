/*
 * Lets ButterKnife populate the views of LuckPanFragment. bind looks up each required view by
 * resource id in the source, casts it to the field's type and assigns it to the target, and routes
 * clicks on the go view to the fragment's onClick. unbind clears the same fields, so the fragment
 * holds no view references after teardown.
 */
package com.evsatix.auction.home.member.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;
import com.evsatix.auction.views.luck.LuckPanLayout;
import com.evsatix.auction.views.luck.RotatePan;
import com.evsatix.auction.views.luckbroadcast.BroadcastScrollView;

public class LuckPanFragment$$ViewBinder<T extends LuckPanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The go view is looked up once and used twice, cast into ivGo and given the click listener,
    // which is why its description names both the field and the method.
    view = finder.findRequiredView(source, R.id.go, "field 'ivGo' and method 'onClick'");
    target.ivGo = finder.castView(view, R.id.go, "field 'ivGo'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so quick
    // repeated taps on go reach onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.fm_luck_scrollview, "field 'scrollView'"), R.id.fm_luck_scrollview, "field 'scrollView'");
    target.luckPanLayout = finder.castView((View) finder.findRequiredView(source, R.id.luckpan_layout, "field 'luckPanLayout'"), R.id.luckpan_layout, "field 'luckPanLayout'");
    target.rotatePan = finder.castView((View) finder.findRequiredView(source, R.id.rotatePan, "field 'rotatePan'"), R.id.rotatePan, "field 'rotatePan'");
    target.broadcastView = finder.castView((View) finder.findRequiredView(source, R.id.fm_luck_broadcast, "field 'broadcastView'"), R.id.fm_luck_broadcast, "field 'broadcastView'");
    target.lvRules = finder.castView((View) finder.findRequiredView(source, R.id.fm_luck_rule, "field 'lvRules'"), R.id.fm_luck_rule, "field 'lvRules'");
    target.lvHis = finder.castView((View) finder.findRequiredView(source, R.id.fm_luck_his, "field 'lvHis'"), R.id.fm_luck_his, "field 'lvHis'");
    target.tvHisNone = finder.castView((View) finder.findRequiredView(source, R.id.fm_luck_his_none, "field 'tvHisNone'"), R.id.fm_luck_his_none, "field 'tvHisNone'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, in the same order.
    target.ivGo = null;
    target.scrollView = null;
    target.luckPanLayout = null;
    target.rotatePan = null;
    target.broadcastView = null;
    target.lvRules = null;
    target.lvHis = null;
    target.tvHisNone = null;
  }
}
