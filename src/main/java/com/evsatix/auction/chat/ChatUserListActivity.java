/*
 * Searches chat users by keyword and pages the results into a list. The search button stores the
 * trimmed text in content and restarts at page 1. postSearch posts the member id, content and
 * pageNo, then clears the list on page 1 or appends to it. When the server reports a total of
 * zero, the list background becomes a no-message image. Pull-to-refresh repeats the current
 * keyword from page 1, and load-more asks for the next page only while the total allows it,
 * undoing the page step if the request fails.
 */
package com.evsatix.auction.chat;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.chat.adapter.ChatUsersAdapter;
import com.evsatix.auction.chat.bean.ChatUsersBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.SoftInputUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChatUserListActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    @Bind(R.id.chat_activity_search_et)
    EditText editText;
    @Bind(R.id.chat_activity_listview)
    ListView listView;
    @Bind(R.id.chat_activity_refreshlayout)
    RefreshLayout mRefreshLayout;
    /**
     * Backing list shared with mAdapter; it is only cleared and appended to, never replaced.
     */
    private List<ChatUsersBean.DataBean.MemberListBean> list;
    /**
     * content keeps the last submitted keyword, so refresh and load-more reuse it even if the
     * field's text has changed since. It starts empty, so the first request from requestData sends
     * an empty key.
     */
    private String memberid, content = "";
    private int pageNo = 1;
    /**
     * Holds the total count from the response, which onLoad divides by ten to get a page count.
     */
    private int totalPage = 1;
    private ChatUsersAdapter mAdapter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_user_list);
    }

    @Override
    protected void requestData() {
        postSearch(false);
    }

    @Override
    protected void initData() {
        listView.setBackgroundColor(Color.WHITE);
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        memberid = SPUtils.readPreferences(this, "id");
        list = new ArrayList<>();
        mAdapter = new ChatUsersAdapter(list, this);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        listView.setOnItemClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }


    @OnClick({R.id.chat_activity_back,
            R.id.chat_activity_search_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_activity_back:
                // Hides the keyboard opened for the search field before the screen closes.
                SoftInputUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.chat_activity_search_sure:
                content = editText.getText().toString().trim();
                // An empty or all-whitespace entry only shows a toast; the previous keyword, page
                // and list stay as they were.
                if (content.equals("")) {
                    ToastUtils.showToast(this, "请输入搜索内容");
                    return;
                }
                // Reset to page 1 so the response callback clears the old results before adding
                // those of the new search.
                pageNo = 1;
                postSearch(false);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * 搜索聊天用户，isLoad 为 true 时表示加载更多
     */
    public void postSearch(final boolean isLoad) {
        if (isLoad) mRefreshLayout.setLoading(true);
        else mRefreshLayout.setRefreshing(true);

        OkHttpUtils.post().url("http://appport.chatserver.example:8060/getSmsUsers.action")
                .addParams("clientId", memberid)
                .addParams("key", content)
                .addParams("pageNo", pageNo + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        if (isLoad) {
                            mRefreshLayout.setLoading(false);
                            // Undoes onLoad's increment so the next load asks for the same page
                            // again.
                            pageNo--;
                        } else mRefreshLayout.setRefreshing(false);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (isLoad) mRefreshLayout.setLoading(false);
                        else mRefreshLayout.setRefreshing(false);
                        Gson gson = new Gson();
                        ChatUsersBean bean = gson.fromJson(response, ChatUsersBean.class);
                        // totalPage is set before the msg check, so even a reply without the
                        // success text changes the page limit and the background.
                        totalPage = bean.getZong();
                        if (totalPage == 0) {
                            listView.setBackgroundResource(R.mipmap.bg_no_message);
                        } else {
                            listView.setBackgroundColor(Color.WHITE);
                        }
                        // On success, page 1 replaces the list and later pages append. Otherwise
                        // the server's msg is shown as a toast and the list is left untouched.
                        if (bean.getMsg().contains("搜索成功")) {
                            if (pageNo == 1) {
                                list.clear();
                            }
                            ChatUsersBean.DataBean data = bean.getData();
                            List<ChatUsersBean.DataBean.MemberListBean> memberList = data.getMemberList();
                            list.addAll(memberList);
                        } else {
                            ToastUtils.showToast(ChatUserListActivity.this, bean.getMsg());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        postSearch(false);
    }

    @Override
    public void onLoad() {
        // For example, a total of 23 gives ceil(2.3) = 3 pages. Loads move pageNo from 1 to 2 and
        // from 2 to 3, after which only the spinner is hidden.
        double num = Double.parseDouble(totalPage + "");
        double ceil = Math.ceil(num / 10);
        int pages = ((Double) ceil).intValue();
        if (pages > pageNo) {
            pageNo++;
            postSearch(true);
        } else {
            mRefreshLayout.setLoading(false);
            mAdapter.notifyDataSetChanged();
        }
    }
}
