/*
 * Hosts the member area: a title bar above one container in which member pages are swapped as
 * fragments, plus share, gift and Quan popups shown against a separately inflated root view. The
 * activity implements MemberInterface so its pages can change the title bar and ask for
 * navigation. Each go2 method builds a fragment, optionally gives it one string argument, and
 * hands it to transactionReplace with its class name. goBack closes the activity when the back
 * stack is empty or a MemberFragment entry is on top, and otherwise pops one page.
 */
package com.evsatix.auction.home.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.umeng.socialize.UMShareAPI;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFGActivity;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.fragment.ExchangeHistoryFragment;
import com.evsatix.auction.home.member.fragment.IntegralDescriptionFragment;
import com.evsatix.auction.home.member.fragment.IntegralExchangeFragment;
import com.evsatix.auction.home.member.fragment.InviteFriendFragment;
import com.evsatix.auction.home.member.fragment.InviteRulesFragment;
import com.evsatix.auction.home.member.fragment.LeYuanFragment;
import com.evsatix.auction.home.member.fragment.LuckPanFragment;
import com.evsatix.auction.home.member.fragment.MemberFragment;
import com.evsatix.auction.home.member.fragment.MyIntegralFragment;
import com.evsatix.auction.home.member.fragment.MyInviteFragment;
import com.evsatix.auction.home.member.fragment.SignCalendarFragment;
import com.evsatix.auction.views.pop.MemberGiftPopWindow;
import com.evsatix.auction.views.pop.MemberQuanPopWindow;
import com.evsatix.auction.views.pop.SharePopupWindow;
import com.evsatix.auction.views.title.TitleBar2View;

public class MemberActivity extends BaseFGActivity implements MemberInterface{

    @Bind(R.id.fragment_title)
    TitleBar2View titleBar;

    @Bind(R.id.fragment_container)
    LinearLayout frgmentContainer;

    /**
     * Id of the container every page fragment goes into. It is set in initView and read by
     * initFragment and every go2 method, so initView has to run before any of them.
     */
    private int mContainerId;
    /**
     * Created once in initView with mShareAPI; showShareFriendPopwindow refills its data before
     * each show.
     */
    private SharePopupWindow sharePopupWindow;
    /**
     * Share SDK handle; besides building the share popup, it is given every activity result in
     * onActivityResult.
     */
    private UMShareAPI mShareAPI;
    private MemberGiftPopWindow giftPopWindow;
    private MemberQuanPopWindow quanPopWindow;
    private View rootView;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_member);
        //这个root view是为了 popup window 获取 token的
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_member, null);
    }

    @Override
    protected void initView() {
        mContainerId = R.id.fragment_container;
        // The share popup takes this handle, so it is fetched before the popup is built.
        mShareAPI = UMShareAPI.get(this);
        sharePopupWindow = new SharePopupWindow(this, this, mShareAPI);
        giftPopWindow = new MemberGiftPopWindow(this);
        quanPopWindow = new MemberQuanPopWindow(this);
    }

    @Override
    protected void initFragment() {
        // The starting page is added without a back-stack entry, so while only it is showing the
        // back stack is empty and goBack finishes the activity.
        MemberFragment memberFragment = new MemberFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(mContainerId, memberFragment);
        ft.commit();
    }

    @Override
    protected void setListener() {
        // The left icon runs the same goBack logic, so it steps back through member pages before
        // it leaves the screen.
        titleBar.setOnLeftIconClickListener(new TitleBar2View.OnLeftIconClickListener() {
            @Override
            public void onLeftClick(View view) {
                goBack();
            }
        });
    }

    @Override
    public void setTitleText(String title) {
        titleBar.setTitleText(title);
    }

    @Override
    public void setRightTextClickListener(final String content) {
        titleBar.setRightText(content);
        // An empty label sets the text but installs no listener. A non-empty label installs a
        // listener that checks the captured label on each click.
        if (!content.equals("")){
            titleBar.setOnRightTextClickListener(new TitleBar2View.OnRightTextClickListener() {
                @Override
                public void onRightTextClick(View view) {
                    // Only these two labels navigate: 积分说明 opens IntegralDescriptionFragment and
                    // 我的邀请 opens MyInviteFragment; any other label gets a listener that does
                    // nothing.
                    if (content.equals("积分说明")){
                        go2IntegralDescriptionFragment();
                    }else if (content.equals("我的邀请")){
                        go2MyInviteFragment();
                    }
                }
            });
        }
    }

    @Override
    public void setRightImageClickListener(int resId) {
        titleBar.setOnRightIconClickListener(new TitleBar2View.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View view) {

            }
        });
    }

    @Override
    public void setRightImageSrc(int resId) {
        titleBar.setRightSrc(resId);
    }

    @Override
    public void goBack() {
        FragmentManager fm = getSupportFragmentManager();
        int backStackEntryCount = fm.getBackStackEntryCount();
        // With no back-stack entries, the activity closes.
        if (backStackEntryCount == 0) {
            finish();
        } else if (backStackEntryCount > 0) {
            // Only the top entry's name is checked. If it equals MemberFragment's class name the
            // activity closes instead of popping; otherwise one page is popped, so with two
            // entries a press leaves one.
            String fgName = fm.getBackStackEntryAt(backStackEntryCount - 1).getName();
            if (MemberFragment.class.getName().equals(fgName)) {
                finish();
            } else {
                fm.popBackStack();
            }
        }
    }

    @Override
    public void go2MyIntegralFragment() {
        Fragment fragment = new MyIntegralFragment();
        // The fragment's class name goes to transactionReplace; it is the same kind of string that
        // goBack compares against the top back-stack entry's name.
        transactionReplace(fragment, fragment.getClass().getName(),
                mContainerId, true);
    }
    @Override
    public void go2IntegralDescriptionFragment() {
        Fragment fragment = new IntegralDescriptionFragment();
        transactionReplace(fragment, fragment.getClass().getName(),
                mContainerId, true);
    }

    @Override
    public void go2LeYuanFragment() {
        Fragment fragment = new LeYuanFragment();
        transactionReplace(fragment, fragment.getClass().getName(),
                mContainerId, true);
    }

    @Override
    public void go2IntegralExchangeFragment(String goodsType) {
        Fragment fragment = new IntegralExchangeFragment();
        // The goods type travels as a fragment argument under the key goodsType, so it survives
        // the fragment being re-created.
        Bundle bundle = new Bundle();
        bundle.putString("goodsType", goodsType);
        fragment.setArguments(bundle);
        transactionReplace(fragment, fragment.getClass().getName(),
                mContainerId, true);
    }

    @Override
    public void go2ExchangeHistoryFragment() {
        Fragment fragment = new ExchangeHistoryFragment();
        transactionReplace(fragment, fragment.getClass().getName(),
                mContainerId, true);
    }

    @Override
    public void go2InviteRulesFragment() {
        Fragment fragment = new InviteRulesFragment();
        transactionReplace(fragment, fragment.getClass().getName(),
                mContainerId, true);
    }

    //分享邀请
    @Override
    public void go2InviteFriendFragment() {
        Fragment fragment = new InviteFriendFragment();
        transactionReplace(fragment, fragment.getClass().getName(),
                mContainerId, true);
    }

    @Override
    public void showShareFriendPopwindow(String shareUrl) {
        // A fixed title and prompt are paired with the caller's URL, and the popup is shown
        // against rootView.
        sharePopupWindow.setShareData("星河商行", "点击下载App", shareUrl);
        sharePopupWindow.show(rootView);
    }

    @Override
    public void go2MyInviteFragment() {
        Fragment fragment = new MyInviteFragment();
        transactionReplace(fragment, fragment.getClass().getName(),
                mContainerId, true);
    }

    @Override
    public void go2LuckPanFragment(String goodsId) {
        LuckPanFragment fragment = new LuckPanFragment();
        Bundle bundle = new Bundle();
        // The goods id is passed as a fragment argument under the key goodsId.
        bundle.putString("goodsId", goodsId);
        fragment.setArguments(bundle);
        transactionReplace(fragment, fragment.getClass().getName(),
                mContainerId, true);
    }

    @Override
    public void showGiftPopWindow(String title) {
        // The gift and Quan popups are built once in initView and reused on every call; only their
        // texts change.
        giftPopWindow.show(title, rootView);
    }

    @Override
    public void showQuanPopWindow(String title, String content) {
        quanPopWindow.show(title,content, rootView);
    }

    @Override
    public void showSignCalendarDialog() {
        // The calendar is shown through its own show call with its class name as tag, not through
        // transactionReplace into the page container.
        SignCalendarFragment signCalendarFragment = new SignCalendarFragment();
        signCalendarFragment.show(getSupportFragmentManager(), signCalendarFragment.getClass().getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed to the share SDK as well, so it can report the outcome of a share
        // started from the share popup.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
