/*
 * Connects MyPublishActivity's layout views to its fields and sends its clicks to the activity's
 * single onClick handler. bind looks up each view by resource id through the Finder and casts it
 * into the matching target field. For each clickable row and button, bind also attaches a
 * debouncing listener. unbind later sets the same fields back to null. The activity calls
 * ButterKnife.bind in onCreate and ButterKnife.unbind in onDestroy, so the fields are usable only
 * between those two calls.
 */
package com.evsatix.auction.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

/**
 * The type parameter T lets the binder accept any subclass of the activity. Every field it writes
 * must be visible to this package, because the binder assigns the fields directly instead of going
 * through setters.
 */
public class MyPublishActivity$$ViewBinder<T extends MyPublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each found view is cast or given its
    // listener before the next findRequiredView call overwrites it.
    View view;
    // findRequiredView fails if the id is not in source, and the quoted description names the
    // field in that error. A layout that lacks any of these ids therefore fails when bind runs,
    // not later through a null field.
    view = finder.findRequiredView(source, R.id.activity_publish_et_username, "field 'etUserName'");
    // castView converts the view to the field's declared type, which it infers from the
    // assignment. If the layout holds a different widget type under this id, the mismatch is
    // reported at bind time together with the description.
    target.etUserName = finder.castView(view, R.id.activity_publish_et_username, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_userphone, "field 'etUserPhone'");
    target.etUserPhone = finder.castView(view, R.id.activity_publish_et_userphone, "field 'etUserPhone'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_brandno, "field 'etBrandno'");
    target.etBrandno = finder.castView(view, R.id.activity_publish_et_brandno, "field 'etBrandno'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_carno, "field 'etCarno'");
    target.etCarno = finder.castView(view, R.id.activity_publish_et_carno, "field 'etCarno'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_saleprice, "field 'etSalePrice'");
    target.etSalePrice = finder.castView(view, R.id.activity_publish_et_saleprice, "field 'etSalePrice'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_vin, "field 'etVin'");
    target.etVin = finder.castView(view, R.id.activity_publish_et_vin, "field 'etVin'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_engineNo, "field 'etEngineNo'");
    target.etEngineNo = finder.castView(view, R.id.activity_publish_et_engineNo, "field 'etEngineNo'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_dismp, "field 'etDismp'");
    target.etDismp = finder.castView(view, R.id.activity_publish_et_dismp, "field 'etDismp'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_place, "field 'etPlace'");
    target.etPlace = finder.castView(view, R.id.activity_publish_et_place, "field 'etPlace'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.activity_publish_et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.activity_publish_et_weixin, "field 'etWeiXin'");
    target.etWeiXin = finder.castView(view, R.id.activity_publish_et_weixin, "field 'etWeiXin'");
    // tvPic is bound without a click listener; it only shows the photo count that the activity
    // writes into it.
    view = finder.findRequiredView(source, R.id.activity_publish_tv_pic, "field 'tvPic'");
    target.tvPic = finder.castView(view, R.id.activity_publish_tv_pic, "field 'tvPic'");
    // From here on, each selector row is both stored in a field and made clickable. The
    // description names both bindings, so the lookup error covers both.
    view = finder.findRequiredView(source, R.id.activity_publish_tv_isDismount, "field 'tvIsDismount' and method 'onClick'");
    target.tvIsDismount = finder.castView(view, R.id.activity_publish_tv_isDismount, "field 'tvIsDismount'");
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first click has
    // been handled. A quick double tap therefore calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All rows and buttons route into the same target.onClick, which tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_publish_tv_procedures, "field 'tvIsProcedures' and method 'onClick'");
    target.tvIsProcedures = finder.castView(view, R.id.activity_publish_tv_procedures, "field 'tvIsProcedures'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_publish_tv_carLoan, "field 'tvIsCarLoan' and method 'onClick'");
    target.tvIsCarLoan = finder.castView(view, R.id.activity_publish_tv_carLoan, "field 'tvIsCarLoan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_publish_tv_peccancy, "field 'tvPeccancy' and method 'onClick'");
    target.tvPeccancy = finder.castView(view, R.id.activity_publish_tv_peccancy, "field 'tvPeccancy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_publish_tv_gears, "field 'tvGears' and method 'onClick'");
    target.tvGears = finder.castView(view, R.id.activity_publish_tv_gears, "field 'tvGears'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_publish_tv_natureCart, "field 'tvNatureCart' and method 'onClick'");
    target.tvNatureCart = finder.castView(view, R.id.activity_publish_tv_natureCart, "field 'tvNatureCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_publish_tv_secondAccident, "field 'tvSecondAccident' and method 'onClick'");
    target.tvSecondAccident = finder.castView(view, R.id.activity_publish_tv_secondAccident, "field 'tvSecondAccident'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name tvRoot and the id suffix isroot differ. They are linked only through this
    // R.id reference, so renaming either side means changing this line too.
    view = finder.findRequiredView(source, R.id.activity_publish_tv_isroot, "field 'tvRoot' and method 'onClick'");
    target.tvRoot = finder.castView(view, R.id.activity_publish_tv_isroot, "field 'tvRoot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_publish_tv_keycount, "field 'tvKeyCount' and method 'onClick'");
    target.tvKeyCount = finder.castView(view, R.id.activity_publish_tv_keycount, "field 'tvKeyCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_publish_tv_modleno, "field 'tvModleNo' and method 'onClick'");
    target.tvModleNo = finder.castView(view, R.id.activity_publish_tv_modleno, "field 'tvModleNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_publish_tv_firsttime, "field 'tvFirstTime' and method 'onClick'");
    target.tvFirstTime = finder.castView(view, R.id.activity_publish_tv_firsttime, "field 'tvFirstTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two buttons have no field; only their click listener is wired. For that reason unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.activity_publish_btn_over, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button opens the photo upload screen; as with the button above, only its click is
    // bound.
    view = finder.findRequiredView(source, R.id.activity_publish_btn_pic, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned, so the activity stops holding the views. The
   * click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.etUserName = null;
    target.etUserPhone = null;
    target.etBrandno = null;
    target.etCarno = null;
    target.etSalePrice = null;
    target.etVin = null;
    target.etEngineNo = null;
    target.etDismp = null;
    target.etPlace = null;
    target.etRemark = null;
    target.etWeiXin = null;
    target.tvPic = null;
    target.tvIsDismount = null;
    target.tvIsProcedures = null;
    target.tvIsCarLoan = null;
    target.tvPeccancy = null;
    target.tvGears = null;
    target.tvNatureCart = null;
    target.tvSecondAccident = null;
    target.tvRoot = null;
    target.tvKeyCount = null;
    target.tvModleNo = null;
    target.tvFirstTime = null;
  }
}
