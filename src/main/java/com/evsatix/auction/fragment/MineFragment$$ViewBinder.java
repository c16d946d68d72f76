/*
 * Binds MineFragment's layout to its fields and click handling, using ButterKnife's Finder to look
 * up views inside the inflated root passed as source. bind finds 26 view ids and fills the 16
 * matching fields in the fragment. It gives 23 of those views a click listener that forwards every
 * click to the single MineFragment.onViewClicked method, which branches on the view id. unbind
 * clears the same 16 fields, and the fragment calls it from onDestroyView so it does not hold
 * views after they are torn down.
 */
package com.evsatix.auction.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allen.library.SuperTextView;
import com.evsatix.auction.R;
import com.evsatix.auction.views.circleimageview.CircleImageView;

/**
 * T lets this binder serve MineFragment or any subclass. The fields it writes have no access
 * modifier in MineFragment, so this class has to stay in the same package.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws right away if the id is missing from source, so the layout must
   * contain all 26 ids. A missing id makes the whole bind fail; no fields are left half set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup that also needs a listener, because the listener
    // goes on the raw View rather than on the cast field.
    View view;
    // The description string names the field and method tied to this id. ButterKnife only uses it
    // in the exception message when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, CircleImageView here. It
    // throws with the description if the layout puts a different widget under this id.
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled. That flag is shared by all such listeners, so two of these views tapped in the
    // same frame open only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The View passed on is the clicked view, so onViewClicked tells the sources apart by
        // getId().
        target.onViewClicked(v);
      }
    });
    // textView2 and relativeLayout are bound as fields only, with no listener. A tap on them does
    // nothing unless the fragment sets one itself.
    target.textView2 = finder.castView(finder.<View>findRequiredView(source, R.id.textView2, "field 'textView2'"), R.id.textView2, "field 'textView2'");
    target.relativeLayout = finder.castView(finder.<View>findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.daitikuan, "field 'daitikuan' and method 'onViewClicked'");
    target.daitikuan = finder.castView(view, R.id.daitikuan, "field 'daitikuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.daiguohu, "field 'daiguohu' and method 'onViewClicked'");
    target.daiguohu = finder.castView(view, R.id.daiguohu, "field 'daiguohu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.yiguohu, "field 'yiguohu' and method 'onViewClicked'");
    target.yiguohu = finder.castView(view, R.id.yiguohu, "field 'yiguohu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // linearLayout is another field-only binding, so it gets no click listener here.
    target.linearLayout = finder.castView(finder.<View>findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.chengjiaocar, "field 'chengjiaocar' and method 'onViewClicked'");
    target.chengjiaocar = finder.castView(view, R.id.chengjiaocar, "field 'chengjiaocar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_biddingloss, "field 'spBiddingloss' and method 'onViewClicked'");
    target.spBiddingloss = finder.castView(view, R.id.sp_biddingloss, "field 'spBiddingloss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_xinshouzhinan, "field 'spXinshouzhinan' and method 'onViewClicked'");
    target.spXinshouzhinan = finder.castView(view, R.id.sp_xinshouzhinan, "field 'spXinshouzhinan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_youhuijuan, "field 'spYouhuijuan' and method 'onViewClicked'");
    target.spYouhuijuan = finder.castView(view, R.id.sp_youhuijuan, "field 'spYouhuijuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_guanzhu, "field 'spGuanzhu' and method 'onViewClicked'");
    target.spGuanzhu = finder.castView(view, R.id.sp_guanzhu, "field 'spGuanzhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_activity, "field 'spActivity' and method 'onViewClicked'");
    target.spActivity = finder.castView(view, R.id.sp_activity, "field 'spActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_fankui, "field 'spFanKui' and method 'onViewClicked'");
    target.spFanKui = finder.castView(view, R.id.sp_fankui, "field 'spFanKui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.shezhi_img, "field 'shezhiImg' and method 'onViewClicked'");
    target.shezhiImg = finder.castView(view, R.id.shezhi_img, "field 'shezhiImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the ids are bound for clicks only: no field is assigned, so unbind has nothing
    // to clear for them. The listener stays attached to the view until the view itself goes away.
    view = finder.findRequiredView(source, R.id.sp_dianzan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_yajin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_tousu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_zhuce, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_guanyu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_lianxi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_wangdian, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_kefu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_like, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment looks this same view up again with findViewById into its own private field.
    // That copy is not set here and is not cleared in unbind.
    view = finder.findRequiredView(source, R.id.certification, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * unbind only nulls the 16 fields set in bind, in the same order. Listeners stay on the views,
   * and any code in the fragment that reads these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.circleImageView = null;
    target.textView2 = null;
    target.relativeLayout = null;
    target.imageView = null;
    target.daitikuan = null;
    target.daiguohu = null;
    target.yiguohu = null;
    target.linearLayout = null;
    target.chengjiaocar = null;
    target.spBiddingloss = null;
    target.spXinshouzhinan = null;
    target.spYouhuijuan = null;
    target.spGuanzhu = null;
    target.spActivity = null;
    target.spFanKui = null;
    target.shezhiImg = null;
  }
}
