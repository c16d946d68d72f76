/*
 * Connects SellerActivity's fields and click handling to the views of its inflated layout. bind
 * looks up each view by id and casts it to the field's type, then writes it straight into the
 * activity's field. Fifteen of the views also get a click listener that forwards to the activity's
 * single onClick method. unbind clears the same fields afterwards, so bind has to run before the
 * activity touches any of them, and unbind after it stops using them.
 */
package com.evsatix.auction.home.amain.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

/**
 * The type bound lets one binder serve SellerActivity or a subclass of it. Because it assigns
 * target.title and the other fields directly, those fields must stay visible within this package,
 * which means they cannot be private.
 */
public class SellerActivity$$ViewBinder<T extends com.evsatix.auction.home.amain.activity.SellerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how views are looked up in source, here the activity passed through
   * ButterKnife.bind(this). findRequiredView does not return null for a missing id; it fails, and
   * its message includes the quoted description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each castView reads it right after its own
    // findRequiredView, so the order of each pair must stay intact.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.seller_a_ll_pic, "field 'llPic'");
    target.llPic = finder.castView(view, R.id.seller_a_ll_pic, "field 'llPic'");
    view = finder.findRequiredView(source, R.id.seller_a_et_brandno, "field 'etBrandno'");
    target.etBrandno = finder.castView(view, R.id.seller_a_et_brandno, "field 'etBrandno'");
    view = finder.findRequiredView(source, R.id.seller_a_et_carno, "field 'etCarno'");
    target.etCarno = finder.castView(view, R.id.seller_a_et_carno, "field 'etCarno'");
    view = finder.findRequiredView(source, R.id.seller_a_et_vin, "field 'etVin'");
    target.etVin = finder.castView(view, R.id.seller_a_et_vin, "field 'etVin'");
    view = finder.findRequiredView(source, R.id.seller_a_et_dismp, "field 'etDismp'");
    target.etDismp = finder.castView(view, R.id.seller_a_et_dismp, "field 'etDismp'");
    view = finder.findRequiredView(source, R.id.seller_a_et_place, "field 'etPlace'");
    target.etPlace = finder.castView(view, R.id.seller_a_et_place, "field 'etPlace'");
    view = finder.findRequiredView(source, R.id.seller_a_et_reservePrice, "field 'etOriginPrice'");
    target.etOriginPrice = finder.castView(view, R.id.seller_a_et_reservePrice, "field 'etOriginPrice'");
    view = finder.findRequiredView(source, R.id.seller_a_et_transfermon, "field 'etTransfermon'");
    target.etTransfermon = finder.castView(view, R.id.seller_a_et_transfermon, "field 'etTransfermon'");
    view = finder.findRequiredView(source, R.id.seller_a_et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.seller_a_et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.seller_a_et_current_mon, "field 'etCurrentMon'");
    target.etCurrentMon = finder.castView(view, R.id.seller_a_et_current_mon, "field 'etCurrentMon'");
    view = finder.findRequiredView(source, R.id.seller_a_et_bao_mon, "field 'etBaoMon'");
    target.etBaoMon = finder.castView(view, R.id.seller_a_et_bao_mon, "field 'etBaoMon'");
    view = finder.findRequiredView(source, R.id.seller_a_et_up_mon, "field 'etMarkUp'");
    target.etMarkUp = finder.castView(view, R.id.seller_a_et_up_mon, "field 'etMarkUp'");
    view = finder.findRequiredView(source, R.id.seller_a_et_real_mon, "field 'etRealMon'");
    target.etRealMon = finder.castView(view, R.id.seller_a_et_real_mon, "field 'etRealMon'");
    // For views that are both a field and a click target, the description names both, so a missing
    // id reports which field and which method were expected.
    view = finder.findRequiredView(source, R.id.seller_a_tv_isDismount, "field 'tvIsDismount' and method 'onClick'");
    target.tvIsDismount = finder.castView(view, R.id.seller_a_tv_isDismount, "field 'tvIsDismount'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // debounced. This keeps a fast double tap from opening two popups or sending two submissions.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is forwarded unchanged, so SellerActivity.onClick can tell which
          // control fired by switching on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_procedures, "field 'tvIsProcedures' and method 'onClick'");
    target.tvIsProcedures = finder.castView(view, R.id.seller_a_tv_procedures, "field 'tvIsProcedures'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_carLoan, "field 'tvIsCarLoan' and method 'onClick'");
    target.tvIsCarLoan = finder.castView(view, R.id.seller_a_tv_carLoan, "field 'tvIsCarLoan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_peccancy, "field 'tvPeccancy' and method 'onClick'");
    target.tvPeccancy = finder.castView(view, R.id.seller_a_tv_peccancy, "field 'tvPeccancy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_gears, "field 'tvGears' and method 'onClick'");
    target.tvGears = finder.castView(view, R.id.seller_a_tv_gears, "field 'tvGears'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_secondAccident, "field 'tvSecondAccident' and method 'onClick'");
    target.tvSecondAccident = finder.castView(view, R.id.seller_a_tv_secondAccident, "field 'tvSecondAccident'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_modelNo, "field 'tvModelNo' and method 'onClick'");
    target.tvModelNo = finder.castView(view, R.id.seller_a_tv_modelNo, "field 'tvModelNo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_transferName, "field 'tvTransferName' and method 'onClick'");
    target.tvTransferName = finder.castView(view, R.id.seller_a_tv_transferName, "field 'tvTransferName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_engine, "field 'tvEngine' and method 'onClick'");
    target.tvEngine = finder.castView(view, R.id.seller_a_tv_engine, "field 'tvEngine'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_geerbox, "field 'tvGeerbox' and method 'onClick'");
    target.tvGeerbox = finder.castView(view, R.id.seller_a_tv_geerbox, "field 'tvGeerbox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_firsttime, "field 'tvFirsttime' and method 'onClick'");
    target.tvFirsttime = finder.castView(view, R.id.seller_a_tv_firsttime, "field 'tvFirsttime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_insurancecom, "field 'tvInsurancecom' and method 'onClick'");
    target.tvInsurancecom = finder.castView(view, R.id.seller_a_tv_insurancecom, "field 'tvInsurancecom'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.seller_a_tv_enquiryType, "field 'tvEnquiryType' and method 'onClick'");
    target.tvEnquiryType = finder.castView(view, R.id.seller_a_tv_enquiryType, "field 'tvEnquiryType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tvPic is only written to, showing the uploaded-picture count, so it gets a field but no
    // listener.
    view = finder.findRequiredView(source, R.id.seller_a_tv_pic, "field 'tvPic'");
    target.tvPic = finder.castView(view, R.id.seller_a_tv_pic, "field 'tvPic'");
    // btnOver is the submit button. Its click sends onClick into the validation and upload branch.
    view = finder.findRequiredView(source, R.id.seller_a_btn_over, "field 'btnOver' and method 'onClick'");
    target.btnOver = finder.castView(view, R.id.seller_a_btn_over, "field 'btnOver'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // seller_a_btn_pic gets a listener but no field. The activity never keeps a reference to it,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.seller_a_btn_pic, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets all 29 bound fields to null, including btnOver. After this, any access to one of those
   * fields from the activity's callbacks throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.llPic = null;
    target.etBrandno = null;
    target.etCarno = null;
    target.etVin = null;
    target.etDismp = null;
    target.etPlace = null;
    target.etOriginPrice = null;
    target.etTransfermon = null;
    target.etRemark = null;
    target.etCurrentMon = null;
    target.etBaoMon = null;
    target.etMarkUp = null;
    target.etRealMon = null;
    target.tvIsDismount = null;
    target.tvIsProcedures = null;
    target.tvIsCarLoan = null;
    target.tvPeccancy = null;
    target.tvGears = null;
    target.tvSecondAccident = null;
    target.tvModelNo = null;
    target.tvTransferName = null;
    target.tvEngine = null;
    target.tvGeerbox = null;
    target.tvFirsttime = null;
    target.tvInsurancecom = null;
    target.tvEnquiryType = null;
    target.tvPic = null;
    // Only the fields are cleared. The click listeners set in bind stay attached to their views.
    target.btnOver = null;
  }
}
