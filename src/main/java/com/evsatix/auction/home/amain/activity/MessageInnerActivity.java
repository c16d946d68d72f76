/*
 * Lists messages of one type, taken from the launching intent, in a ListView with pull-to-refresh
 * and load-more. Pages are fetched with OkHttpUtils POST requests that carry pageNo, type and
 * memberid. The BaseActivity hooks run in turn: initData builds the list and adapter, setListener
 * registers this class as both refresh and load listener, and requestData sends the first request.
 * onRefresh resets to page 1, and onLoad moves to the next page only while more pages remain.
 * post's callback hides the spinner that matches the request kind, replaces the list on page 1 and
 * appends on later pages.
 */
package com.evsatix.auction.home.amain.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.home.amain.adapter.MessageInnerAdapter;
import com.evsatix.auction.home.amain.bean.MessageBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MessageInnerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        RefreshLayout.OnLoadListener{
    private List<MessageBean.DataBean> mList;
    private MessageInnerAdapter mAdapter;
    private String memberId;
    @Bind(R.id.listview)
    ListView listView;
    private int pageNo = 1;
    @Bind(R.id.refresh)
    RefreshLayout mRefreshLayout;
    /**
     * Holds the server's zong value. onLoad treats it as an item count at ten per page, so it is
     * not itself a page count.
     */
    private int totalPage = 1;
    /**
     * Message category sent with each request; it starts at 1 and is replaced by the intent's type
     * extra when one is given.
     */
    private int type=1;
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_inner);
    }

    @Override
    protected void initData() {
        memberId= SPUtils.readPreferences(this,"id");
        listView.setBackgroundColor(Color.WHITE);
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        Intent intent = getIntent();
        if(intent!=null){
            type = intent.getIntExtra("type", 1);
            KLog.e(type);
        }
        mList = new ArrayList<>();
        mAdapter = new MessageInnerAdapter(this, mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    @Override
    protected void requestData() {
        post(false);

    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        post(false);
    }

    @Override
    public void onLoad() {
        // Pages are the total divided by ten, rounded up: a total of 23 gives 3 pages, so pageNo 1
        // and 2 load more, while at pageNo 3 the code only stops the loading spinner.
        double v = Double.valueOf(totalPage + "") / 10;
        int pageCount = Double.valueOf(Math.ceil(v)).intValue();
        if (pageCount > pageNo) {
            pageNo++;
            post(true);
        } else {
            mRefreshLayout.setLoading(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void post(final boolean isLoad){
        // The background is reset before each request, and a successful response shows the
        // no-message image again only when the total is zero.
        listView.setBackgroundColor(Color.WHITE);
        if (isLoad) {
            mRefreshLayout.setLoading(true);
        } else {
            mRefreshLayout.setRefreshing(true);
        }
        OkHttpUtils.post()
                .url("http://api.service.example:8060/phone/msg.action")
                .addParams("pageNo", pageNo+"")
                .addParams("type", type+"")
                .addParams("memberid",memberId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.v(e.toString());
                        if (isLoad) {
                            // A failed load-more undoes onLoad's increment so the same page is
                            // asked for next time; a failed refresh leaves pageNo at 1.
                            pageNo--;
                            mRefreshLayout.setLoading(false);
                        } else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isLoad) {
                            mRefreshLayout.setLoading(false);
                        } else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        KLog.v(response);
                        MessageBean messageBean = new Gson().fromJson(response, MessageBean.class);
                        String ret = messageBean.getRet();
                        // Only a ret of ok updates the total and the list; any other ret leaves
                        // the list as it was and shows the server's msg in a toast.
                        if (ret.equals("ok")) {
                            totalPage = messageBean.getZong();
                            // The clear comes before the append below, so a refreshed first page
                            // never mixes with old rows.
                            if (pageNo == 1) {
                                mList.clear();
                            }
                            // A total of zero swaps in the no-message background image in place of
                            // the white background.
                            if (totalPage == 0) {
                                listView.setBackgroundResource(R.mipmap.bg_no_message);
                            } else {
                                listView.setBackgroundColor(Color.WHITE);
                            }
                            mList.addAll(messageBean.getData());
                        }else {
                            ToastUtils.showToast(MessageInnerActivity.this,messageBean.getMsg());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }
}
