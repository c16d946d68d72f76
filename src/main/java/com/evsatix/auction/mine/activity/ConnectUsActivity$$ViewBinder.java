/*
 * Connects ConnectUsActivity's tvWeiXin, tvKeFu, ivWeiXin and tvBanQuan fields to their views,
 * routes clicks on tvKeFu to onClick, and clears all four fields on unbind.
 */
package com.evsatix.auction.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class ConnectUsActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.ConnectUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_weiXin, "field 'tvWeiXin'");
    target.tvWeiXin = finder.castView(view, R.id.tv_weiXin, "field 'tvWeiXin'");
    // The description names the method too, so a missing view is reported against both bindings.
    view = finder.findRequiredView(source, R.id.tv_keFu, "field 'tvKeFu' and method 'onClick'");
    target.tvKeFu = finder.castView(view, R.id.tv_keFu, "field 'tvKeFu'");
    // The listener is attached before view is reused for the next lookup.
    // DebouncingOnClickListener lets one click through and ignores others until that click has
    // been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weiXin, "field 'ivWeiXin'");
    target.ivWeiXin = finder.castView(view, R.id.iv_weiXin, "field 'ivWeiXin'");
    view = finder.findRequiredView(source, R.id.tv_banQuan, "field 'tvBanQuan'");
    target.tvBanQuan = finder.castView(view, R.id.tv_banQuan, "field 'tvBanQuan'");
  }

  @Override
  public void unbind(T target) {
    target.tvWeiXin = null;
    // Only the fields are cleared; the click listener stays on the view.
    target.tvKeFu = null;
    target.ivWeiXin = null;
    target.tvBanQuan = null;
  }
}
