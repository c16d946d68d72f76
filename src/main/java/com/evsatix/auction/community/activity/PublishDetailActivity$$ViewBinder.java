/*
 * Connects PublishDetailActivity's view fields to the views of its inflated layout, and
 * disconnects them again. bind looks up each view by resource id in source, casts it to the
 * field's type and stores it on target. The phone-number view also gets a click listener that
 * forwards to target.onClick. unbind sets the same fields back to null, so activity code that runs
 * afterwards can detect an unbound screen by checking a field for null. bind must run before any
 * field is read.
 */
package com.evsatix.auction.community.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.evsatix.auction.R;

/**
 * The type parameter lets this binder serve PublishDetailActivity or any subclass of it, because
 * it only touches the fields and the onClick method declared there.
 */
public class PublishDetailActivity$$ViewBinder<T extends com.evsatix.auction.community.activity.PublishDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup: each view is found and cast before the next
    // lookup overwrites it.
    View view;
    // When the layout lacks the id, findRequiredView throws an exception that names the field
    // instead of returning null. A layout missing any of these views therefore stops bind at that
    // point and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.activity_detail_rollPagerView, "field 'rollPagerView'");
    // castView checks the found view against the field's declared type and fails with the same
    // description on a mismatch, for example if this id belonged to a plain TextView instead of a
    // RollPagerView.
    target.rollPagerView = finder.castView(view, R.id.activity_detail_rollPagerView, "field 'rollPagerView'");
    view = finder.findRequiredView(source, R.id.activity_detail_car, "field 'tvCar'");
    target.tvCar = finder.castView(view, R.id.activity_detail_car, "field 'tvCar'");
    view = finder.findRequiredView(source, R.id.activity_detail_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.activity_detail_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.activity_detail_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.activity_detail_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.activity_detail_brandNo, "field 'tvBrandNo'");
    target.tvBrandNo = finder.castView(view, R.id.activity_detail_brandNo, "field 'tvBrandNo'");
    view = finder.findRequiredView(source, R.id.activity_detail_carNo, "field 'tvCarNo'");
    target.tvCarNo = finder.castView(view, R.id.activity_detail_carNo, "field 'tvCarNo'");
    view = finder.findRequiredView(source, R.id.activity_detail_firstTime, "field 'tvFirstTime'");
    target.tvFirstTime = finder.castView(view, R.id.activity_detail_firstTime, "field 'tvFirstTime'");
    view = finder.findRequiredView(source, R.id.activity_detail_vin, "field 'tvVin'");
    target.tvVin = finder.castView(view, R.id.activity_detail_vin, "field 'tvVin'");
    view = finder.findRequiredView(source, R.id.activity_detail_dismp, "field 'tvDismp'");
    target.tvDismp = finder.castView(view, R.id.activity_detail_dismp, "field 'tvDismp'");
    view = finder.findRequiredView(source, R.id.activity_detail_place, "field 'tvPlace'");
    target.tvPlace = finder.castView(view, R.id.activity_detail_place, "field 'tvPlace'");
    view = finder.findRequiredView(source, R.id.activity_detail_isDismount, "field 'tvIsDismount'");
    target.tvIsDismount = finder.castView(view, R.id.activity_detail_isDismount, "field 'tvIsDismount'");
    view = finder.findRequiredView(source, R.id.activity_detail_isRoot, "field 'tvIsRoot'");
    target.tvIsRoot = finder.castView(view, R.id.activity_detail_isRoot, "field 'tvIsRoot'");
    view = finder.findRequiredView(source, R.id.activity_detail_procedures, "field 'tvProcedures'");
    target.tvProcedures = finder.castView(view, R.id.activity_detail_procedures, "field 'tvProcedures'");
    view = finder.findRequiredView(source, R.id.activity_detail_carLoan, "field 'tvCarLoan'");
    target.tvCarLoan = finder.castView(view, R.id.activity_detail_carLoan, "field 'tvCarLoan'");
    view = finder.findRequiredView(source, R.id.activity_detail_peccancy, "field 'tvPeccancy'");
    target.tvPeccancy = finder.castView(view, R.id.activity_detail_peccancy, "field 'tvPeccancy'");
    view = finder.findRequiredView(source, R.id.activity_detail_gears, "field 'tvGears'");
    target.tvGears = finder.castView(view, R.id.activity_detail_gears, "field 'tvGears'");
    view = finder.findRequiredView(source, R.id.activity_detail_secondAccident, "field 'tvSecondAcccident'");
    target.tvSecondAcccident = finder.castView(view, R.id.activity_detail_secondAccident, "field 'tvSecondAcccident'");
    view = finder.findRequiredView(source, R.id.activity_detail_natureCar, "field 'tvNatureCar'");
    target.tvNatureCar = finder.castView(view, R.id.activity_detail_natureCar, "field 'tvNatureCar'");
    view = finder.findRequiredView(source, R.id.activity_detail_cName, "field 'tvCName'");
    target.tvCName = finder.castView(view, R.id.activity_detail_cName, "field 'tvCName'");
    // The description names both a field and a method because this one view serves both: it is
    // stored in tvTele and also made clickable.
    view = finder.findRequiredView(source, R.id.activity_detail_tele, "field 'tvTele' and method 'onClick'");
    target.tvTele = finder.castView(view, R.id.activity_detail_tele, "field 'tvTele'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending
    // its reset, so a quick double tap starts only one call through target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Passes on the clicked view itself, and onClick uses that view to check the id.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_detail_modleno, "field 'tvModleNo'");
    target.tvModleNo = finder.castView(view, R.id.activity_detail_modleno, "field 'tvModleNo'");
    view = finder.findRequiredView(source, R.id.activity_detail_keyCount, "field 'tvKetCount'");
    target.tvKetCount = finder.castView(view, R.id.activity_detail_keyCount, "field 'tvKetCount'");
    view = finder.findRequiredView(source, R.id.activity_detail_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.activity_detail_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.activity_detail_carNianKuan, "field 'tvCarNianKuan'");
    target.tvCarNianKuan = finder.castView(view, R.id.activity_detail_carNianKuan, "field 'tvCarNianKuan'");
    view = finder.findRequiredView(source, R.id.activity_detail_carPaiPlace, "field 'tvCarPaiPlace'");
    target.tvCarPaiPlace = finder.castView(view, R.id.activity_detail_carPaiPlace, "field 'tvCarPaiPlace'");
    view = finder.findRequiredView(source, R.id.activity_detail_carLeiXing, "field 'tvCarLeiXing'");
    target.tvCarLeiXing = finder.castView(view, R.id.activity_detail_carLeiXing, "field 'tvCarLeiXing'");
    view = finder.findRequiredView(source, R.id.activity_detail_carPeiZhi, "field 'tvCarPeiZhi'");
    target.tvCarPeiZhi = finder.castView(view, R.id.activity_detail_carPeiZhi, "field 'tvCarPeiZhi'");
  }

  /**
   * Reached through ButterKnife.unbind from the activity's onDestroy. Only the field references
   * are cleared; the views and the listener set in bind are left in place.
   */
  @Override
  public void unbind(T target) {
    // After these assignments rollPagerView and every text field are null. The activity's response
    // handler relies on this to skip replies that arrive after the screen is gone.
    target.rollPagerView = null;
    target.tvCar = null;
    target.tvPrice = null;
    target.tvDetail = null;
    target.tvBrandNo = null;
    target.tvCarNo = null;
    target.tvFirstTime = null;
    target.tvVin = null;
    target.tvDismp = null;
    target.tvPlace = null;
    target.tvIsDismount = null;
    target.tvIsRoot = null;
    target.tvProcedures = null;
    target.tvCarLoan = null;
    target.tvPeccancy = null;
    target.tvGears = null;
    target.tvSecondAcccident = null;
    target.tvNatureCar = null;
    target.tvCName = null;
    target.tvTele = null;
    target.tvModleNo = null;
    target.tvKetCount = null;
    target.tvRemark = null;
    target.tvCarNianKuan = null;
    target.tvCarPaiPlace = null;
    target.tvCarLeiXing = null;
    target.tvCarPeiZhi = null;
  }
}
