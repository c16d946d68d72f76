/*
 * Connects the views of an inflated layout to the fields of a BHomeFragment and sends their clicks
 * back to it, following the fragment's ButterKnife @Bind and @OnClick annotations. bind looks up
 * each id in source through the finder, casts the view to the field's declared type and stores it
 * on the target. Twelve of the ids also get a debounced click listener that calls
 * target.onViewClicked with the clicked view, and that method then switches on the view's id.
 * unbind sets the sixteen view fields to null.
 */
package com.evsatix.auction.beifen;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

/**
 * The type parameter lets the same binder serve BHomeFragment or a subclass of it, with the fields
 * reached directly on target.
 */
public class BHomeFragment$$ViewBinder<T extends BHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view the fragment inflated. The description strings name the field or
   * method, so a missing id or a wrong view type gives an error that points at it.
   * findRequiredView throws when the id is absent, so every id used here must exist in that
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The find-then-cast pair repeats for each field, with view reused as a scratch variable.
    // castView infers its target type from the field being assigned.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_paimaihui, "field 'lLPaiMaiHui'");
    target.lLPaiMaiHui = finder.castView(view, R.id.ll_paimaihui, "field 'lLPaiMaiHui'");
    view = finder.findRequiredView(source, R.id.ll_jingjiacar, "field 'lLJingJiaCar'");
    target.lLJingJiaCar = finder.castView(view, R.id.ll_jingjiacar, "field 'lLJingJiaCar'");
    view = finder.findRequiredView(source, R.id.ll_gongshicar, "field 'lLGongShiCar'");
    target.lLGongShiCar = finder.castView(view, R.id.ll_gongshicar, "field 'lLGongShiCar'");
    view = finder.findRequiredView(source, R.id.recy_bidcar, "field 'auctionRecycler'");
    target.auctionRecycler = finder.castView(view, R.id.recy_bidcar, "field 'auctionRecycler'");
    view = finder.findRequiredView(source, R.id.home_paimaihui, "field 'huiRecycler'");
    target.huiRecycler = finder.castView(view, R.id.home_paimaihui, "field 'huiRecycler'");
    view = finder.findRequiredView(source, R.id.recy_publicvehicle, "field 'publicRecycler'");
    target.publicRecycler = finder.castView(view, R.id.recy_publicvehicle, "field 'publicRecycler'");
    view = finder.findRequiredView(source, R.id.rollPagerView_xiangqing, "field 'rollPagerViewXiangqing'");
    target.rollPagerViewXiangqing = finder.castView(view, R.id.rollPagerView_xiangqing, "field 'rollPagerViewXiangqing'");
    // For ids that are both a field and a click target, the listener goes on the same view object
    // just stored in the field.
    view = finder.findRequiredView(source, R.id.iv_liucheng, "field 'ivLiucheng' and method 'onViewClicked'");
    target.ivLiucheng = finder.castView(view, R.id.iv_liucheng, "field 'ivLiucheng'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step it posts, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_huiyuan, "field 'ivHuiyuan' and method 'onViewClicked'");
    target.ivHuiyuan = finder.castView(view, R.id.iv_huiyuan, "field 'ivHuiyuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pinpai, "field 'ivPinpai' and method 'onViewClicked'");
    target.ivPinpai = finder.castView(view, R.id.iv_pinpai, "field 'ivPinpai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_gongao, "field 'ivGongao' and method 'onViewClicked'");
    target.ivGongao = finder.castView(view, R.id.iv_gongao, "field 'ivGongao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gengduo, "field 'tvGengduo' and method 'onViewClicked'");
    target.tvGengduo = finder.castView(view, R.id.tv_gengduo, "field 'tvGengduo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gengduogongshi, "field 'tvGengduogongshi' and method 'onViewClicked'");
    target.tvGengduogongshi = finder.castView(view, R.id.tv_gengduogongshi, "field 'tvGengduogongshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gengduojingjia, "field 'tvGengduojingjia' and method 'onViewClicked'");
    target.tvGengduojingjia = finder.castView(view, R.id.tv_gengduojingjia, "field 'tvGengduojingjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sellcar, "field 'sellcar' and method 'onViewClicked'");
    target.sellcar = finder.castView(view, R.id.sellcar, "field 'sellcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last four ids only carry a click handler. The fragment keeps no field for them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.main_activity_chatL, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_activity_chatR, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_activity_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tousu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Called through ButterKnife.unbind from the fragment's onDestroyView. Clearing each field stops
   * the fragment from holding the destroyed view tree, and any later read of these fields returns
   * null.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.lLPaiMaiHui = null;
    target.lLJingJiaCar = null;
    target.lLGongShiCar = null;
    target.auctionRecycler = null;
    target.huiRecycler = null;
    target.publicRecycler = null;
    target.rollPagerViewXiangqing = null;
    target.ivLiucheng = null;
    target.ivHuiyuan = null;
    target.ivPinpai = null;
    target.ivGongao = null;
    target.tvGengduo = null;
    target.tvGengduogongshi = null;
    target.tvGengduojingjia = null;
    target.sellcar = null;
  }
}
