/*
 * Connects PasswordLoginActivity's login form to its fields. bind looks up each id in source,
 * casts the view to the field's type and stores it on target, and unbind nulls all eight fields
 * again. Clicks on the register text, the forgot-password text and the login view go through
 * debouncing listeners to the activity's single onViewClicked, which branches on the view id.
 */
package com.evsatix.auction.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class PasswordLoginActivity$$ViewBinder<T extends PasswordLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, using the quoted description to name the
    // field, and castView throws when the view has a different type.
    view = (View) finder.findRequiredView(source, R.id.edit_username, "field 'editUsername'");
    target.editUsername = (EditText) finder.castView(view, R.id.edit_username, "field 'editUsername'");
    view = (View) finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = (EditText) finder.castView(view, R.id.edit_password, "field 'editPassword'");
    view = (View) finder.findRequiredView(source, R.id.tv_newusername, "field 'tvNewusername' and method 'onViewClicked'");
    target.tvNewusername = (TextView) finder.castView(view, R.id.tv_newusername, "field 'tvNewusername'");
    // Debouncing lets one click through per frame, so a quick double tap on a link opens its
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_login_forget_psw, "field 'tvForgetPsw' and method 'onViewClicked'");
    target.tvForgetPsw = (TextView) finder.castView(view, R.id.tv_login_forget_psw, "field 'tvForgetPsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three image views are bound for their fields only; none of them gets a listener.
    view = (View) finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = (ImageView) finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = (View) finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = (ImageView) finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = (View) finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = (ImageView) finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = (View) finder.findRequiredView(source, R.id.iv_login, "field 'ivLogin' and method 'onViewClicked'");
    // ivLogin is cast to TextView, so the view at R.id.iv_login must be a TextView or a subclass
    // of it.
    target.ivLogin = (TextView) finder.castView(view, R.id.iv_login, "field 'ivLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.editUsername = null;
    target.editPassword = null;
    target.tvNewusername = null;
    target.tvForgetPsw = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.ivLogin = null;
  }
}
