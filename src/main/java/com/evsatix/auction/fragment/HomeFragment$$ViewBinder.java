/*
 * Connects HomeFragment's annotated fields and click handler to the views of its inflated layout
 * for ButterKnife. bind looks up each required view by id and casts two of them into the target's
 * fields. It also attaches a debouncing listener to nine clickable views, and each listener
 * forwards the click to target.onViewClicked. unbind clears only the two field references, so the
 * click listeners stay on the views.
 */
package com.evsatix.auction.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.evsatix.auction.R;

/**
 * T is bounded to HomeFragment, so bind can write its package-visible fields directly.
 */
public class HomeFragment$$ViewBinder<T extends com.evsatix.auction.fragment.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the layout lacks the id, and the quoted text names the field in
    // that error. castView also throws if the view is not of the expected type.
    target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'"), R.id.refresh, "field 'refreshLayout'");
    // The pager is cast to RollPagerView, which is the type HomeFragment declares for this field.
    target.rollPagerViewXiangqing = (RollPagerView) finder.castView((View) finder.findRequiredView(source, R.id.rollPagerView_xiangqing, "field 'rollPagerViewXiangqing'"), R.id.rollPagerView_xiangqing, "field 'rollPagerViewXiangqing'");
    ((View) finder.findRequiredView(source, R.id.iv_liucheng, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {

          // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
          // so a quick double tap calls doClick once.
          @Override
          public void doClick(View view) {
            // All nine views share one target method, which tells them apart by view.getId().
            target.onViewClicked(view);
          }
          });
    ((View) finder.findRequiredView(source, R.id.iv_huiyuan, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {

          @Override
          public void doClick(View view) {
            // Same forwarding as above, for the iv_huiyuan view.
            target.onViewClicked(view);
          }
          });
    ((View) finder.findRequiredView(source, R.id.iv_pinpai, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {

          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
          });
    ((View) finder.findRequiredView(source, R.id.ll_paimaihui, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {

          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
          });
    ((View) finder.findRequiredView(source, R.id.iv_gongao, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {

          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
          });
    ((View) finder.findRequiredView(source, R.id.main_activity_chatL, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {

          @Override
          public void doClick(View view) {
            // The chatL view is wired here, but onViewClicked has no case for its id, so a tap on
            // it does nothing.
            target.onViewClicked(view);
          }
          });
    ((View) finder.findRequiredView(source, R.id.main_activity_chatR, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {

          @Override
          public void doClick(View view) {
            target.onViewClicked(view);
          }
          });
    ((View) finder.findRequiredView(source, R.id.main_activity_search, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {

          @Override
          public void doClick(View view) {
            // The search view is forwarded the same way, and the target answers it with a toast.
            target.onViewClicked(view);
          }
          });
    ((View) finder.findRequiredView(source, R.id.tousu, "method 'onViewClicked'")).setOnClickListener(
        new DebouncingOnClickListener() {

          @Override
          public void doClick(View view) {
            // Clicks on the tousu view reach the same handler, which opens the phone number
            // prompt.
            target.onViewClicked(view);
          }
          });
  }

  @Override
  public void unbind(T target) {
    // Only the two bound fields are cleared, so the fragment's null check on refreshLayout works
    // after its view is destroyed.
    target.refreshLayout = null;
    target.rollPagerViewXiangqing = null;
  }
}
