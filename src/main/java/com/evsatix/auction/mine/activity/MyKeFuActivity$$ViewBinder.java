/*
 * Connects the customer-service screen's six views to the activity's fields by id. Clicks on the
 * phone view and the nationwide-number view are routed to the activity's onClick. unbind clears
 * the fields, but the click listeners stay on the views.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class MyKeFuActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.MyKeFuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kefu_img, "field 'img'");
    target.img = finder.castView(view, R.id.kefu_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.kefu_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.kefu_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.kefu_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.kefu_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.kefu_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.kefu_phone, "field 'tvPhone'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // current one, so rapid repeat taps do not reach onClick each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu_weiXin, "field 'tvWeiXin'");
    target.tvWeiXin = finder.castView(view, R.id.kefu_weiXin, "field 'tvWeiXin'");
    // The description names both the field and the method, so the error for a missing view
    // mentions both.
    view = finder.findRequiredView(source, R.id.kefu_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.kefu_all, "field 'tvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.img = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPhone = null;
    target.tvWeiXin = null;
    target.tvAll = null;
  }
}
