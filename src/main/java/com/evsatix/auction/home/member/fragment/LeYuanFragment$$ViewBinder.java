/*
 * Binds the sixteen text views of the LeYuan layout into the fragment's fields. It sets a
 * debounced listener on the five button views (register, invite, car, sign and auction car) that
 * forwards each tap to the fragment's onClick. Every view is required, so binding stops at the
 * first id missing from the layout. unbind nulls each of the sixteen fields again.
 */
package com.evsatix.auction.home.member.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsatix.auction.R;

public class LeYuanFragment$$ViewBinder<T extends LeYuanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each button id is looked up once and used both for the field and for the listener; the
    // description names both uses so a missing view reports them together.
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_first_register, "field 'tvRegister' and method 'onClick'");
    // castView casts to the field's type, TextView, and fails with the field description if the
    // view is of some other type.
    target.tvRegister = finder.castView(view, R.id.fm_member_leyuan_first_register, "field 'tvRegister'");
    // The anonymous listener captures target, which is why the parameter is final; the same
    // pattern repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // Tip and title views get no listener; they only receive text from the fragment.
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_first_tip, "field 'tvRegisterTip'");
    target.tvRegisterTip = finder.castView(view, R.id.fm_member_leyuan_first_tip, "field 'tvRegisterTip'");
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_first_title, "field 'tvRegisterTitle'");
    target.tvRegisterTitle = finder.castView(view, R.id.fm_member_leyuan_first_title, "field 'tvRegisterTitle'");
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = finder.castView(view, R.id.fm_member_leyuan_invite, "field 'tvInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_invite_tip, "field 'tvInviteTip'");
    target.tvInviteTip = finder.castView(view, R.id.fm_member_leyuan_invite_tip, "field 'tvInviteTip'");
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_invite_title, "field 'tvInviteTitle'");
    target.tvInviteTitle = finder.castView(view, R.id.fm_member_leyuan_invite_title, "field 'tvInviteTitle'");
    // The first_car id goes to tvCar, while its tip and title use the car_tip and car_title ids;
    // the fragment fills all three from the same response group.
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_first_car, "field 'tvCar' and method 'onClick'");
    target.tvCar = finder.castView(view, R.id.fm_member_leyuan_first_car, "field 'tvCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_car_tip, "field 'tvCarTip'");
    target.tvCarTip = finder.castView(view, R.id.fm_member_leyuan_car_tip, "field 'tvCarTip'");
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_car_title, "field 'tvCarTitle'");
    target.tvCarTitle = finder.castView(view, R.id.fm_member_leyuan_car_title, "field 'tvCarTitle'");
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_sign, "field 'tvSign' and method 'onClick'");
    target.tvSign = finder.castView(view, R.id.fm_member_leyuan_sign, "field 'tvSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_sign_tip, "field 'tvSignTip'");
    target.tvSignTip = finder.castView(view, R.id.fm_member_leyuan_sign_tip, "field 'tvSignTip'");
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_sign_title, "field 'tvSignTitle'");
    target.tvSignTitle = finder.castView(view, R.id.fm_member_leyuan_sign_title, "field 'tvSignTitle'");
    // The auction group binds tip and title before its button, unlike the other groups; order does
    // not matter since each lookup is independent.
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_auction_tip, "field 'tvAuctionTip'");
    target.tvAuctionTip = finder.castView(view, R.id.fm_member_leyuan_auction_tip, "field 'tvAuctionTip'");
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_auction_title, "field 'tvAuctionTitle'");
    target.tvAuctionTitle = finder.castView(view, R.id.fm_member_leyuan_auction_title, "field 'tvAuctionTitle'");
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_auction_car, "field 'tvAuction' and method 'onClick'");
    target.tvAuction = finder.castView(view, R.id.fm_member_leyuan_auction_car, "field 'tvAuction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // tvDes stands alone, with no tip or title partner and no listener.
    view = finder.findRequiredView(source, R.id.fm_member_leyuan_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.fm_member_leyuan_des, "field 'tvDes'");
  }

  /**
   * Must clear every field bound above, so a binding added in bind needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.tvRegister = null;
    target.tvRegisterTip = null;
    target.tvRegisterTitle = null;
    target.tvInvite = null;
    target.tvInviteTip = null;
    target.tvInviteTitle = null;
    target.tvCar = null;
    target.tvCarTip = null;
    target.tvCarTitle = null;
    target.tvSign = null;
    target.tvSignTip = null;
    target.tvSignTitle = null;
    target.tvAuctionTip = null;
    target.tvAuctionTitle = null;
    target.tvAuction = null;
    target.tvDes = null;
  }
}
