/*
 * Implemented by MemberActivity, this contract lets member pages drive their host screen. Through
 * it they set the shared title bar's text and right-side controls, step back, open each member
 * page (some with a goods type or goods id argument), and show the share, gift, Quan and sign-in
 * calendar popups.
 */
package com.evsatix.auction.home.member;

public interface MemberInterface {

    void setTitleText(String title);

    void setRightTextClickListener(String rightText) ;

    void setRightImageSrc(int resId);

    void setRightImageClickListener(int resId);

    void goBack();

    void go2MyIntegralFragment();

    void go2IntegralDescriptionFragment();

    void go2LeYuanFragment();

    void go2IntegralExchangeFragment(String goodsType);

    void go2ExchangeHistoryFragment();

    void go2InviteRulesFragment();

    void showShareFriendPopwindow(String shareUrl);

    void go2InviteFriendFragment();

    void go2MyInviteFragment();

    void go2LuckPanFragment(String goodsId);

    void showGiftPopWindow(String title);

    void showQuanPopWindow(String title,String content);

    void showSignCalendarDialog();

}
