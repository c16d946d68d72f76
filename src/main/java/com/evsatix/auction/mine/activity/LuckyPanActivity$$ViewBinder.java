/*
 * Binds the lucky-wheel screen's views into fields of the target activity. Each view is looked up
 * by resource id in the given source and cast to the field's declared type. The go button also
 * gets a click listener that forwards to the target's onClick. bind expects a layout that already
 * contains every one of these ids, and unbind sets each of the nine fields that bind filled back
 * to null.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;
import com.evsatix.auction.views.listview.NoScrollListView;
import com.evsatix.auction.views.luck.LuckPanLayout;
import com.evsatix.auction.views.luck.RotatePan;
import com.evsatix.auction.views.luckbroadcast.BroadcastScrollView;
import com.evsatix.auction.views.title.TitleBar2View;

public class LuckyPanActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.LuckyPanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error when the id is absent from the source, and the description
    // string names the field in that error; castView likewise reports a view whose type does not
    // match the field.
    view = finder.findRequiredView(source, R.id.activity_lucky_title, "field 'titleBar'");
    target.titleBar = (TitleBar2View) finder.castView(view, R.id.activity_lucky_title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.go, "field 'ivGo' and method 'onClick'");
    target.ivGo = (ImageView) finder.castView(view, R.id.go, "field 'ivGo'");
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The target's onClick disables the button and sends the draw request, so this listener is
        // the only path from a tap to a draw.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_luck_scrollview, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.activity_luck_scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rotatePan, "field 'rotatePan'");
    target.rotatePan = (RotatePan) finder.castView(view, R.id.rotatePan, "field 'rotatePan'");
    view = finder.findRequiredView(source, R.id.luckpan_layout, "field 'luckPanLayout'");
    target.luckPanLayout = (LuckPanLayout) finder.castView(view, R.id.luckpan_layout, "field 'luckPanLayout'");
    view = finder.findRequiredView(source, R.id.activity_luck_broadcast, "field 'broadcastView'");
    target.broadcastView = (BroadcastScrollView) finder.castView(view, R.id.activity_luck_broadcast, "field 'broadcastView'");
    view = finder.findRequiredView(source, R.id.activity_luck_his, "field 'lvHis'");
    target.lvHis = (ListView) finder.castView(view, R.id.activity_luck_his, "field 'lvHis'");
    view = finder.findRequiredView(source, R.id.activity_luck_his_none, "field 'tvHisNone'");
    target.tvHisNone = (TextView) finder.castView(view, R.id.activity_luck_his_none, "field 'tvHisNone'");
    view = finder.findRequiredView(source, R.id.activity_luck_rule, "field 'lvRules'");
    target.lvRules = (NoScrollListView) finder.castView(view, R.id.activity_luck_rule, "field 'lvRules'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be released with the activity; nothing here removes
    // the click listener set in bind.
    target.titleBar = null;
    target.ivGo = null;
    target.scrollView = null;
    target.rotatePan = null;
    target.luckPanLayout = null;
    target.broadcastView = null;
    target.lvHis = null;
    target.tvHisNone = null;
    target.lvRules = null;
  }
}
