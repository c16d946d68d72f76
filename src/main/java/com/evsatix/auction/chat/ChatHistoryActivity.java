/*
 * Shows a paged list of chat message records fetched from the chat server, in one of two modes set
 * by the CHAT_HIS_JUMP_CODE intent extra. In mode "1" the screen shows the title bar and limits
 * the query to the chatClientId passed in; any other value shows the search bar instead. initData
 * reads the mode and builds the adapter over the shared list. postData then posts the page number
 * and member id, and its callback replaces the list on page 1 or appends to it on later pages.
 * Pull-to-refresh resets pageNo to 1, and load-more advances it only while the total count allows
 * another page.
 */
package com.evsatix.auction.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.chat.adapter.ChatHistoryAdapter;
import com.evsatix.auction.chat.bean.ChatHistoryBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.evsatix.auction.views.title.TitleBarView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChatHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener, AdapterView.OnItemClickListener, View.OnClickListener {

    @Bind(R.id.his_chat_activity_listview)
    ListView listView;
    @Bind(R.id.his_chat_activity_sRefresh)
    RefreshLayout mRefreshLayout;
    @Bind(R.id.his_chat_activity_title)
    TitleBarView titleBar;
    @Bind(R.id.his_chat_activity_searchLl)
    LinearLayout llSearch;
    /**
     * Backing list held by historyAdapter; the response callback changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<ChatHistoryBean.DataBean> list;
    private ChatHistoryAdapter historyAdapter;
    /**
     * The 1-based page of the latest request; onLoad increments it before a load, and a failed
     * load decrements it again.
     */
    private int pageNo = 1;
    /**
     * Total record count from the last successful response, which onLoad turns into a page count.
     */
    private int totalZong = 1;
    private String memberId;
    private String jumpCode;//判断从哪边跳过来的
    private String chatClientId = "";//跳转时传过来的对话person的id


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_history);
    }

    @Override
    protected void initData() {
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        memberId = SPUtils.readPreferences(this, "id");
        Intent intent = getIntent();
        jumpCode = intent.getStringExtra("CHAT_HIS_JUMP_CODE");
        // jumpCode is read here and again in setListener and postData, so both of those need
        // initData to have run first.
        if (jumpCode.equals("1")) {
            chatClientId = intent.getStringExtra("chatClientId");
            titleBar.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.GONE);
            llSearch.setVisibility(View.VISIBLE);
        }
        // The adapter keeps this list instance, so later code must clear it or add to it rather
        // than reassign it.
        list = new ArrayList<>();
        historyAdapter = new ChatHistoryAdapter(list, this);
        listView.setAdapter(historyAdapter);

    }

    @Override
    protected void requestData() {
        postData(false);
    }

    /**
     * 数据请求
     */
    private void postData(final boolean isLoad) {
        // isLoad chooses the spinner: the bottom load indicator or the pull-to-refresh one. Both
        // callbacks turn off the same one.
        if (isLoad) {
            mRefreshLayout.setLoading(true);
        } else {
            mRefreshLayout.setRefreshing(true);
        }
        PostFormBuilder post = OkHttpUtils.post().url("http://appport.chatserver.example:8060/smsSelect.action");
        // Only mode "1" narrows the query by clientId; in the other modes only the page and member
        // id are sent.
        if (jumpCode.equals("1")) {
            post.addParams("clientId", chatClientId);
        }
        post.addParams("pageNo", pageNo + "")
                .addParams("memberid", SPUtils.readPreferences(this, "id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        if (isLoad) {
                            mRefreshLayout.setLoading(false);
                            // Rolls back the increment made in onLoad, so the next load retries
                            // the same page.
                            pageNo--;
                        } else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        historyAdapter.notifyDataSetChanged();
                        ToastUtils.showToast(ChatHistoryActivity.this, "访问服务器异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.d(response);
                        if (isLoad) {
                            mRefreshLayout.setLoading(false);
                        } else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        Gson gson = new Gson();
                        ChatHistoryBean bean = gson.fromJson(response, ChatHistoryBean.class);
                        // Only a msg containing the success text updates the total and the list.
                        // Any other reply leaves both unchanged, with the spinner already hidden.
                        if (bean.getMsg().contains("消息记录查询成功")) {
                            totalZong = bean.getZong();
                            List<ChatHistoryBean.DataBean> data = bean.getData();
                            // Page 1 means a fresh refresh, so the old rows are dropped before the
                            // new page is added; later pages append.
                            if (pageNo == 1) {
                                list.clear();
                            }
                            if (data.size() > 0) {
                                list.addAll(data);
                            }
                            historyAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void onNetError() {
        super.onNetError();
        ToastUtils.showToast(this, "请检查您的网络连接！！！");
    }


    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
        // Item clicks are wired only in mode "2"; in other modes tapping a row does nothing.
        if (jumpCode.equals("2")) {
            listView.setOnItemClickListener(this);

        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        postData(false);
    }

    @Override
    public void onLoad() {
        // Pages hold ten records. For example, totalZong 25 gives ceil(2.5) = 3 pages, so at
        // pageNo 2 one more load fetches page 3, and at pageNo 3 only the spinner is hidden.
        double zong = Double.parseDouble(totalZong + "");
        double ceil = Math.ceil(zong / 10);
        int totalPages = ((Double) ceil).intValue();
        if (totalPages > pageNo) {
            pageNo++;
            postData(true);
        } else {
            mRefreshLayout.setLoading(false);
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean flag = list.get(position).getMemberId().equals(memberId);//true 自己发送消息
    }


    @OnClick({R.id.his_chat_activity_back,
            R.id.his_chat_activity_search})
    @Override
    public void onClick(View v) {
        // Back closes this screen; search opens ChatUserListActivity.
        switch (v.getId()) {
            case R.id.his_chat_activity_back:
                finish();
                break;
            case R.id.his_chat_activity_search:
                startActivity(new Intent(this,ChatUserListActivity.class));
                break;
        }
    }
}
