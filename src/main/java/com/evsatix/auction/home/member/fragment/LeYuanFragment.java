/*
 * Shows the points-earning screen: five groups of button, tip and title text plus a description,
 * all filled from one server response. initData sets the host title, passes an empty right-hand
 * text and posts the request. onResponse parses the body with Gson into LeYuanBean and copies each
 * group's text into its views only when msg contains the success phrase and data is present. Taps
 * on the invite and car buttons ask the host to open the invite screen, and the sign button asks
 * it to show a sign-in calendar dialog.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.bean.LeYuanBean;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LeYuanFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Host activity cast in onAttach; every navigation and title call goes through it.
     */
    private MemberInterface mActivity;

    @Bind(R.id.fm_member_leyuan_first_register)
    TextView tvRegister;
    @Bind(R.id.fm_member_leyuan_first_tip)
    TextView tvRegisterTip;
    @Bind(R.id.fm_member_leyuan_first_title)
    TextView tvRegisterTitle;

    @Bind(R.id.fm_member_leyuan_invite)
    TextView tvInvite;
    @Bind(R.id.fm_member_leyuan_invite_tip)
    TextView tvInviteTip;
    @Bind(R.id.fm_member_leyuan_invite_title)
    TextView tvInviteTitle;

    @Bind(R.id.fm_member_leyuan_first_car)
    TextView tvCar;
    @Bind(R.id.fm_member_leyuan_car_tip)
    TextView tvCarTip;
    @Bind(R.id.fm_member_leyuan_car_title)
    TextView tvCarTitle;

    @Bind(R.id.fm_member_leyuan_sign)
    TextView tvSign;
    @Bind(R.id.fm_member_leyuan_sign_tip)
    TextView tvSignTip;
    @Bind(R.id.fm_member_leyuan_sign_title)
    TextView tvSignTitle;

    @Bind(R.id.fm_member_leyuan_auction_tip)
    TextView tvAuctionTip;
    @Bind(R.id.fm_member_leyuan_auction_title)
    TextView tvAuctionTitle;
    @Bind(R.id.fm_member_leyuan_auction_car)
    TextView tvAuction;

    @Bind(R.id.fm_member_leyuan_des)
    TextView tvDes;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (MemberInterface) activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_leyuan;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        mActivity.setTitleText("积分乐园");
        mActivity.setRightTextClickListener("");
        // The request starts as soon as data is initialised; the views keep their layout text
        // until the response arrives.
        postLeYuan();
    }

    @OnClick({R.id.fm_member_leyuan_first_register, R.id.fm_member_leyuan_first_car, R.id.fm_member_leyuan_invite,
            R.id.fm_member_leyuan_sign, R.id.fm_member_leyuan_auction_car})
    @Override
    public void onClick(View v) {
        // The car and invite buttons share one branch and both open the invite screen.
        switch (v.getId()) {
            case R.id.fm_member_leyuan_first_car:
            case R.id.fm_member_leyuan_invite:
                mActivity.go2InviteFriendFragment();
                break;
            case R.id.fm_member_leyuan_sign:
                mActivity.showSignCalendarDialog();
                break;
        }
    }

    /**
     * Each call posts a new request with no parameters and rewrites the texts from its response;
     * no result is kept between calls.
     */
    public void postLeYuan() {
        OkHttpUtils.post().url("http://appport.example:8060/pointsEarn.action")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.toString());
                // isAdded guards getContext, which returns null after the fragment is detached.
                if (isAdded()) {
                    ToastUtils.showToast(getContext(), "网络异常，请稍后重试");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.v(response);
                Gson gson = new Gson();
                LeYuanBean leyuanBean;
                // Only a malformed body is caught, and it is logged and ignored, leaving the views
                // unchanged; an empty body makes Gson return null, which the check below rejects.
                try {
                    leyuanBean = gson.fromJson(response, LeYuanBean.class);
                } catch (JsonSyntaxException e) {
                    KLog.e(e.toString());
                    return;
                }
                // All of these must hold before any view is touched: the bean, its msg and its
                // data are non-null and msg contains the success phrase; otherwise nothing is
                // shown, not even a toast.
                if (leyuanBean != null && leyuanBean.getMsg() != null && leyuanBean.getData() != null
                        && leyuanBean.getMsg().contains("查询成功")) {
                    LeYuanBean.DataBean dataBean = leyuanBean.getData();

                    // Each group is optional: a null group leaves its three views unchanged while
                    // the other groups are still filled.
                    LeYuanBean.DataBean.RegisterBean registerBean = dataBean.getRegister();
                    if (registerBean != null) {
                        tvRegister.setText(registerBean.getBtn());
                        tvRegisterTip.setText(registerBean.getTip());
                        tvRegisterTitle.setText(registerBean.getTitle());
                    }

                    LeYuanBean.DataBean.ShareBean shareBean = dataBean.getShare();
                    if (shareBean != null) {
                        tvInvite.setText(shareBean.getBtn());
                        tvInviteTip.setText(shareBean.getTip());
                        tvInviteTitle.setText(shareBean.getTitle());
                    }

                    // The reached group feeds the car views, and the success group below feeds the
                    // auction views.
                    LeYuanBean.DataBean.ReachedBean reachedBean = dataBean.getReached();
                    if (reachedBean != null) {
                        tvCar.setText(reachedBean.getBtn());
                        tvCarTip.setText(reachedBean.getTip());
                        tvCarTitle.setText(reachedBean.getTitle());
                    }

                    LeYuanBean.DataBean.SignBean signBean = dataBean.getSign();
                    if (signBean != null) {
                        tvSign.setText(signBean.getBtn());
                        tvSignTip.setText(signBean.getTip());
                        tvSignTitle.setText(signBean.getTitle());
                    }

                    LeYuanBean.DataBean.SuccessBean successBean = dataBean.getSuccess();
                    if (successBean != null) {
                        tvAuction.setText(successBean.getBtn());
                        tvAuctionTip.setText(successBean.getTip());
                        tvAuctionTitle.setText(successBean.getTitle());
                    }

                    // The page group supplies only a tip, shown as the description text.
                    LeYuanBean.DataBean.PageBean pageBean = dataBean.getPage();
                    if (pageBean != null) {
                        tvDes.setText(pageBean.getTip());
                    }
                }
            }
        });
    }

}
