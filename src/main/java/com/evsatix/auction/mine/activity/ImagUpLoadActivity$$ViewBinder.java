/*
 * Wires the upload screen's views into the activity's fields: bind looks up the grid, the upload
 * button and the status text by id, assigns each one, and gives the button a debounced listener
 * that calls onViewClicked. unbind sets the same three fields back to null so the activity stops
 * holding those views.
 */
package com.evsatix.auction.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class ImagUpLoadActivity$$ViewBinder<T extends com.evsatix.auction.mine.activity.ImagUpLoadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the bound layout lacks this id, so
    // each id used here must exist in that layout.
    view = finder.findRequiredView(source, R.id.gv_image, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.gv_image, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.bt_selc, "field 'btSelc' and method 'onViewClicked'");
    target.btSelc = finder.castView(view, R.id.bt_selc, "field 'btSelc'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xiangyingma, "field 'tvXiangyingma'");
    target.tvXiangyingma = finder.castView(view, R.id.tv_xiangyingma, "field 'tvXiangyingma'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.btSelc = null;
    target.tvXiangyingma = null;
  }
}
