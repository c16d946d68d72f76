/*
 * Puts the views of ModifyPswActivity's layout into the activity's fields and sends clicks on the
 * code button, the submit button and the back view to its single onViewClicked method. bind looks
 * up each id in source, casts the view to the field's type and stores it on target. unbind nulls
 * the same six fields so the activity drops its view references.
 */
package com.evsatix.auction.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class ModifyPswActivity$$ViewBinder<T extends ModifyPswActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error.
    view = (View) finder.findRequiredView(source, R.id.modify_phone, "field 'phone'");
    target.phone = (EditText) finder.castView(view, R.id.modify_phone, "field 'phone'");
    view = (View) finder.findRequiredView(source, R.id.edit_yanzhengma, "field 'editYanzhengma'");
    target.editYanzhengma = (EditText) finder.castView(view, R.id.edit_yanzhengma, "field 'editYanzhengma'");
    view = (View) finder.findRequiredView(source, R.id.btn_post_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = (Button) finder.castView(view, R.id.btn_post_code, "field 'btnCode'");
    // A debouncing listener lets one click through per frame, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.edit_psw, "field 'etPswInput'");
    target.etPswInput = (EditText) finder.castView(view, R.id.edit_psw, "field 'etPswInput'");
    view = (View) finder.findRequiredView(source, R.id.edit_psw_sure, "field 'etPswSure'");
    target.etPswSure = (EditText) finder.castView(view, R.id.edit_psw_sure, "field 'etPswSure'");
    view = (View) finder.findRequiredView(source, R.id.modify_btn, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = (Button) finder.castView(view, R.id.modify_btn, "field 'btnModify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for its click and has no field, so unbind has nothing to clear
    // for it.
    view = (View) finder.findRequiredView(source, R.id.modify_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.phone = null;
    target.editYanzhengma = null;
    target.btnCode = null;
    target.etPswInput = null;
    target.etPswSure = null;
    target.btnModify = null;
  }
}
