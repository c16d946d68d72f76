/*
 * Shows the invite rules as a plain list of strings. initData sets up an empty list backed by
 * StringListAdapter and then requests the rules from the server. onResponse appends each string of
 * data.page to that same list and notifies the adapter. onResume sets the host's title and passes
 * an empty right-hand text.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ListView;

import butterknife.Bind;

import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.adapter.StringListAdapter;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class InviteRulesFragment extends BaseFragment {

    private MemberInterface mActivity;

    @Bind(R.id.common_listView)
    ListView listView;

    private List<String> list;
    private StringListAdapter mAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (MemberInterface) activity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_listview;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitleText("邀请规则");
        mActivity.setRightTextClickListener("");
    }

    @Override
    protected void initData() {
        // setDivider(null) draws the rows with no separator lines.
        listView.setDivider(null);
        list = new ArrayList<>();
        // getData later appends to this same list and calls notifyDataSetChanged on this adapter,
        // so rows appear only after the response arrives.
        mAdapter = new StringListAdapter(list, getContext(), Color.parseColor("#333333"), 12);
        listView.setAdapter(mAdapter);

        getData();
    }

    private void getData() {
        OkHttpUtils.post().url("http://appport.example:8060/shareRule.action")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // isAdded guards getContext, which returns null once the fragment has been
                        // detached before the request fails.
                        if (isAdded()) {
                            ToastUtils.showToast(getContext(), "网络连接失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String msg = jsonObject.optString("msg");
                            // Success is decided by msg containing the success phrase, not by a
                            // status code; any other msg is shown to the user as a toast.
                            if (msg.contains("查询成功")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                JSONArray page = data.optJSONArray("page");
                                // An empty page adds nothing but still refreshes the adapter; a
                                // missing data or page object throws NullPointerException, which
                                // the catch below prints.
                                if (page.length() > 0) {
                                    for (int i = 0; i < page.length(); i++) {
                                        list.add(page.getString(i));
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(getContext(), msg);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
