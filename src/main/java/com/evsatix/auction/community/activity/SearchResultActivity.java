/*
 * Shows paged results from the release list service for either a text search or a phone lookup,
 * chosen by the "jumpCode" extra. Code 1 comes from SearchActivity with text and type and an empty
 * phone; code 2 carries a phone with empty text and type. initData picks the adapter mode and
 * loads page 1; pull-to-refresh reloads page 1 and load-more requests the next page, appending to
 * mList. totalPage comes from each successful response and onLoad turns it into a page count.
 * onDestroy unbinds the views and cancels tagged requests.
 */
package com.evsatix.auction.community.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.community.bean.CommunityBean;
import com.evsatix.auction.fragment.adapter.SearchAdapter;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener,RefreshLayout.OnLoadListener{
    @Bind(R.id.activity_search_result_listview)
    ListView listView;
    @Bind(R.id.activity_search_result_refreshlayout)
    RefreshLayout mRefreshLayout;

    private SearchAdapter mAdapter;
    private List<CommunityBean.DataBean> mList;
    private int pageNo = 1;
    /**
     * Holds the response's zong value; onLoad treats it as a row count split into pages of ten.
     */
    private int totalPage =1;
    private String searchText;
    private String searchType;
    private String tele;
    private Intent intent;
    /**
     * 1 means text search, 2 means phone lookup; parsed from the intent in initData.
     */
    private int jumpCode = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);

        initData();
        setData();
        setListener();
    }

    private void setListener() {
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);//刷新条颜色
        //监听
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    private void initData() {
        listView.setBackgroundColor(Color.WHITE);
        mList = new ArrayList<>();
        intent = getIntent();
        if(null!=intent){
            // The extra must be a numeric string: Integer.parseInt throws NumberFormatException on
            // null or non-digits.
            jumpCode = Integer.parseInt(intent.getStringExtra("jumpCode"));
            if(jumpCode==1){
                searchText = intent.getStringExtra("searchText");
                searchType = intent.getStringExtra("searchType");
                tele = "";
                // Types "1" and "2", the first two drop-down entries in SearchActivity, use
                // adapter mode 1; every other type uses mode 2.
                if(searchType.equals("1")||searchType.equals("2")){
                     mAdapter = new SearchAdapter(this,mList,1);
                }else{
                    mAdapter = new SearchAdapter(this,mList,2);
                }
            }else if(jumpCode==2){
                // For a phone lookup the text and type are sent as empty strings, so only tele
                // filters the request.
                tele = intent.getStringExtra("tele");
                searchText = "";
                searchType = "";
                mAdapter = new SearchAdapter(this,mList,1);
            }
        }

        listView.setAdapter(mAdapter);
        post1(false);
    }

    private void post1(final boolean isLoad) {
        listView.setBackgroundColor(Color.WHITE);
        if(isLoad){
            mRefreshLayout.setLoading(true);
        }else{
            mRefreshLayout.setRefreshing(true);
        }
        OkHttpUtils.post()
                .url("http://api.example:8060/phone/listrelease.action")
                .tag(this)
                .addParams("memberid",SPUtils.readPreferences(MyApplication.getContext(), "id") + "")
                .addParams("release",searchText)
                .addParams("releasestatus",searchType)
                .addParams("tele",tele)
                .addParams("pageNo",pageNo+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(call.isCanceled()) return; // cancelled in onDestroy: the views are unbound
                        KLog.e(e);
                        if(isLoad){
                            // A failed load-more undoes the increment made in onLoad, so the next
                            // attempt asks for the same page again.
                            pageNo--;
                            mRefreshLayout.setLoading(false);
                        }else {
                            mRefreshLayout.setRefreshing(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.d(response);
                        CommunityBean bean = new Gson().fromJson(response, CommunityBean.class);
                        // "ok" is the only success value; anything else shows the server's msg and
                        // only stops the spinner.
                        if(bean.getRet().equals("ok")){
                            totalPage = bean.getZong();
                            // Page 1 replaces the list; later pages are appended below.
                            if(pageNo==1){
                                mList.clear();
                            }
                            // A total of 0 shows the empty-state background even though the list
                            // stays attached.
                            if(totalPage==0){
                                listView.setBackgroundResource(R.mipmap.bg_no_message);
                            }else {
                                listView.setBackgroundColor(Color.WHITE);
                            }
                            mList.addAll(bean.getData());
                            if(isLoad){
                                mRefreshLayout.setLoading(false);
                            }else {
                                mRefreshLayout.setRefreshing(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        }else{
                            ToastUtils.showToast(MyApplication.getContext(), bean.getMsg());
                            if(isLoad){
                                mRefreshLayout.setLoading(false);
                            }else {
                                mRefreshLayout.setRefreshing(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        mList.clear();
        // mList is cleared here as well as in the callback, so the old rows disappear while page 1
        // loads.
        pageNo = 1;
        post1(false);
    }

    @Override
    public void onLoad() {
        // With zong 25, ceil(25 / 10) is 3, so loads continue until pageNo reaches 3; with 10
        // there is one page and the else branch only stops the footer.
        int pageCount = (int)Math.ceil(Double.parseDouble(totalPage+"")/10);
        if(pageCount>pageNo){
            pageNo++;
            post1(true);
        }else{
            mRefreshLayout.setLoading(false);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels requests carrying tag(this); their onError returns early because the views are
        // already unbound.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void setData() {

    }

}
