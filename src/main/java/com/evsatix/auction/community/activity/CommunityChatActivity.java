/*
 * Screen for a car's comment threads, shown as expandable groups with their replies, with
 * pull-to-refresh, paged load-more and a bottom bar for posting a comment or reply. initData reads
 * the member id and carId, and requestData or onRefresh restart at page 1 through post. Each
 * response replaces the list on page 1 or appends to it, then expands every group. An
 * EventCommunity event sets the reply target and toggles the bottom bar. A successful send asks
 * the handler to reload from page 1.
 */
package com.evsatix.auction.community.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.community.adapter.CommunityChatAdapter;
import com.evsatix.auction.community.bean.CommunityChatBean;
import com.evsatix.auction.community.bean.EventCommunity;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.SoftInputUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityChatActivity extends BaseActivity implements RefreshLayout.OnLoadListener, SwipeRefreshLayout.OnRefreshListener {


    @Bind(R.id.community_chat_refresh)
    RefreshLayout mRefreshLayout;
    @Bind(R.id.community_chat_listView)
    ExpandableListView listview;

    //输入内容
    @Bind(R.id.community_chat_et)
    EditText etChat;
    //发送按钮
    @Bind(R.id.community_chat_send)
    TextView btnChatSend;

    @Bind(R.id.community_chat_ll_bottom)
    LinearLayout llBottom;

    public CommunityChatAdapter adapter;
    public List<CommunityChatBean.CommentBean> mList;

    private String carId = "";
    private String memberId = "";
    /**
     * Page last requested; raised by onLoad and set back after a failed load.
     */
    private int pageNo = 1;
    /**
     * Updated only from a page-1 response, then used by onLoad to decide whether more pages exist.
     */
    private int totalPage = 1;
    /**
     * Sent with each new comment; keeps whatever target getEvent last chose.
     */
    private String reMemberId = "0";    //被回复者ID
    private String data1 = "0";         //被评论的ID
    private String content = "";


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_community_chat);
        // Pairs with the unregister in onDestroy; getEvent only receives events between the two.
        EventBus.getDefault().register(CommunityChatActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts a plain String event each time the screen stops, for any subscriber listening for
        // that text.
        EventBus.getDefault().post("Community_Updata");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销订阅者
        EventBus.getDefault().unregister(CommunityChatActivity.this);
        SoftInputUtils.hideSoftInput(this);
    }

    @Override
    protected void initData() {
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        memberId = SPUtils.readPreferences(CommunityChatActivity.this, "id");
        carId = getIntent().getStringExtra("carId");

        mList = new ArrayList<>();
        adapter = new CommunityChatAdapter(this);
        listview.setAdapter(adapter);

    }

    @Override
    protected void requestData() {
        pageNo = 1;
        // false selects the pull-to-refresh indicator rather than the load-more footer.
        post(false);
    }

    private void post(final boolean isLoad) {
        // isLoad decides which indicator is shown here and cleared in both callbacks.
        if (isLoad) {
            mRefreshLayout.setLoading(true);
        } else {
            mRefreshLayout.setRefreshing(true);
        }
        OkHttpUtils.post().url("http://api.example:8060/phone/memberCarComment.action")
                .addParams("carId", carId)
                .addParams("pageNo", pageNo + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        if (isLoad) {
                            // Undoes the increment onLoad made, so the failed page is asked for
                            // again, e.g. page 3 fails, pageNo returns to 2, and the next load
                            // requests 3.
                            pageNo--;
                            mRefreshLayout.setLoading(false);
                        } else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isLoad) {
                            mRefreshLayout.setLoading(false);
                        } else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        Gson gson = new Gson();
                        CommunityChatBean bean = gson.fromJson(response, CommunityChatBean.class);
                        // Only an "ok" result changes the list; the indicator has already been
                        // cleared either way.
                        if (bean.getRet().equals("ok")) {
                            // Page 1 replaces the list and refreshes the page count; later pages
                            // append.
                            if (pageNo == 1) {
                                mList.clear();
                                totalPage = bean.getTotalPage();
                            }
                            mList.addAll(bean.getComment());
                        }
                        adapter.notifyDataSetChanged();

                        if (mList.size() > 0) {
                            // Expands every group so replies are visible; group clicks are
                            // consumed in setListener, so they stay expanded.
                            for (int i = 0; i < mList.size(); i++) {
                                listview.expandGroup(i);
                            }
                        }
                    }
                });
    }

    @Override
    protected void setListener() {

        listview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes the tap, so a group never collapses when touched.
                return true;
            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    @OnClick({R.id.community_chat_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.community_chat_send: {
                /** 防止多次点击 ,做一个点击后暂时屏蔽的操作*/
                v.setEnabled(false);
                content = etChat.getText().toString();
                // Only an exactly empty string is rejected; whitespace-only text is still sent.
                if (content.equals("")) {
                    ToastUtils.showToast(CommunityChatActivity.this, "内容不能为空");
                    v.setEnabled(true);
                    return;
                }
                postSend();
            }
            break;
            default:
                break;
        }
    }

    private void postSend() {
        // The text goes under the parameter name "context", with data1 and reMemberId naming the
        // comment and member being replied to.
        OkHttpUtils.post().url("http://api.example:8060/phone/addMemberCarComment.action")
                .addParams("carId", carId)
                .addParams("memberId", memberId)
                .addParams("reMemberId", reMemberId)
                .addParams("context", content)
                .addParams("data1", data1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        btnChatSend.setEnabled(true);
                        SoftInputUtils.hideSoftInput(CommunityChatActivity.this);
                        ToastUtils.showToast(CommunityChatActivity.this, "异常,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        // The bar is hidden and cleared on any reply from the server, before its
                        // content is parsed.
                        llBottom.setVisibility(View.GONE);
                        btnChatSend.setEnabled(true);
                        SoftInputUtils.hideSoftInput(CommunityChatActivity.this);
                        etChat.setText(null);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String reTip = jsonObject.getString("msg");
                            ToastUtils.showToast(CommunityChatActivity.this, reTip);
                            // Reloads from page 1 through the handler, which calls requestData.
                            handler.sendEmptyMessage(1);  //去刷新
                        } catch (JSONException e) {
                            // A response without "msg" shows no toast and skips the reload.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * @param communityEvent "Subscribe"注解表明这个方法将订阅事件
     */
    @Subscribe
    public void getEvent(EventCommunity communityEvent) {
        // Code 0 means a reply to the top-level comment at parentPos; any other code targets the
        // child at childPos under it.
        int code = communityEvent.getCode();
        int parentPos = communityEvent.getParentPos();

        CommunityChatBean.CommentBean commentBean = mList.get(parentPos);
        // data1 is set to the group's comment id before either branch, including when the target
        // turns out to be the member themself.
        data1 = commentBean.getId() + "";

        if (code == 0) {
            String reMemberId1 = commentBean.getMemberId() + "";
            // Replying to one's own comment is refused by hiding the bar.
            if (reMemberId1.equals(memberId)) {
                llBottom.setVisibility(View.GONE);
                return;
            }
            reMemberId = commentBean.getMemberId() + "";
            etChat.setHint("@" + commentBean.getMemberName());
        } else {//人回人
            int childPos = communityEvent.getChildPos();
            String reMemberId1 = commentBean.getChildrenList().get(childPos).getMemberId() + "";

            if (reMemberId1.equals(memberId)) {
                llBottom.setVisibility(View.GONE);
                return;
            }
            reMemberId = commentBean.getChildrenList().get(childPos).getMemberId() + "";
            etChat.setHint("@" + commentBean.getChildrenList().get(childPos).getMemberName());
        }
        // Each accepted tap toggles the bar, so tapping a second target while it is open closes
        // it.
        if (llBottom.getVisibility() == View.GONE) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onLoad() {
        // More pages remain while totalPage exceeds pageNo, e.g. totalPage 3 and pageNo 2 load
        // page 3; a load is skipped while a refresh is running so pageNo is not moved mid-reload.
        if (totalPage > pageNo) {

            if (!mRefreshLayout.isRefreshing()) {
                pageNo++;
                post(true);
            }
        } else {
            // At the last page the footer is simply cleared.
            mRefreshLayout.setLoading(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Created on the thread that builds the activity, so requestData runs there when message 1
     * arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                requestData();
            }
        }
    };
}
