/*
 * Shows the invite-friend screen inside a host activity that implements MemberInterface. onResume
 * sets the host's title and right-hand text, and initData reads the member id from preferences.
 * onClick either asks the host to open the rules screen or posts that id to the server to fetch a
 * share link. The link from the response's shareUrl field is handed back to the host to show a
 * share popup.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class InviteFriendFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onAttach by casting the activity; a host that does not implement MemberInterface
     * makes the attach throw ClassCastException.
     */
    private MemberInterface mActivity;

    /**
     * Read once in initData from the preferences key id and sent as the memberid parameter in
     * postShare.
     */
    private String memberId;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (MemberInterface) activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_invite_friend;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, so the title and right text are applied again each time this fragment
        // resumes.
        mActivity.setTitleText("邀请好友");
        mActivity.setRightTextClickListener("我的邀请");
    }

    @Override
    protected void initData() {
        memberId = SPUtils.readPreferences(getActivity(), "id");
    }

    @OnClick({R.id.fm_member_invite_friend_rule, R.id.fm_member_invite_friend_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fm_member_invite_friend_rule:
                mActivity.go2InviteRulesFragment();
                break;
            case R.id.fm_member_invite_friend_btn:
                postShare();
                break;
        }
    }

    private void postShare() {
        OkHttpUtils.post().url("http://appport.example:8060/shareUrl.action")
                .addParams("memberid", memberId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        // A malformed body or a missing shareUrl key makes JSONObject throw; the
                        // exception is caught and printed, and no popup is shown.
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String shareUrl = jsonObject.getString("shareUrl");
                            mActivity.showShareFriendPopwindow(shareUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
