/*
 * Shows announcements from the news endpoint in a one-column grid with pull-to-refresh and
 * scroll-triggered paging. Tapping an item opens its HTML in GonggaoDetailActivity. requestData
 * posts the current pageNo. On page 1 the reply replaces mList and turns the server's item total
 * into a page count; later pages are appended. An EndLessOnScrollListener triggers loading more
 * pages, and onRefresh resets pageNo and the listener's counters before asking for page 1.
 */
package com.evsatix.auction.home.amain.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.fragment.canstants.EndLessOnScrollListener;
import com.evsatix.auction.home.amain.adapter.GongAdapter;
import com.evsatix.auction.home.amain.bean.GongGaoBean;
import com.evsatix.auction.utils.ActivityUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 * 描述：公告界面
 */
public class GonggaoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private List<GongGaoBean.DataBean> mList;
    private GridLayoutManager layoutManager;
    private GongAdapter mAdapter;
    private EndLessOnScrollListener mEndLessOnScrollListener;
    private int pageNo = 1;//当前请求的页码
    /**
     * Briefly holds the server's item total, then the page count derived from it.
     */
    private int zong = 0;//总共多少页


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gonggao);
    }

    @Override
    protected void initData() {
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        layoutManager = new GridLayoutManager(this,1);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mList = new ArrayList<GongGaoBean.DataBean>();
        mAdapter=new GongAdapter(mList,this);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void requestData() {
        OkHttpUtils.
                post().
                url("http://appport.auction.example:8060/news.action").
                addParams("pageNo",pageNo+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.toString());
                mRefreshLayout.setRefreshing(false);
                // Stepping back only after page 1 lets the next scroll trigger retry the page that
                // failed.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.v(response);
                GongGaoBean bean = new Gson().fromJson(response, GongGaoBean.class);
                if(bean.getRet().equals("ok")){
                    if (pageNo==1){
                        // The spinner is stopped here only for page 1, where the refresh was
                        // shown.
                        mRefreshLayout.setRefreshing(false);
                        mList.clear();
                        // 做页码判断
                        zong = bean.getZong();
                        // The total is treated as items at ten per page: 23 gives ceil(2.3) = 3
                        // pages.
                        Double pageCount = Math.ceil(Double.parseDouble(zong+"") / 10);
                        zong = pageCount.intValue();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.setData(mList);
                }else {
                    mRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(GonggaoActivity.this,bean.getMsg());
                }



            }
        });
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(this);

        mAdapter.setOnDetailClickListener(new GongAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(int position) {
                String context = mList.get(position).getContext();
                ActivityUtils.startActivityForStringData(GonggaoActivity.this,GonggaoDetailActivity.class,"gonggaoContext",context);
            }
        });

        // 添加监听
        mEndLessOnScrollListener = new EndLessOnScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int currentPage) {
                // currentPage counts load-more triggers. With zong 3, the first trigger (1) loads
                // page 2 and the second (2) loads page 3. The third (3) is not below 3, so nothing
                // is sent.
                if (zong>currentPage) {
                    pageNo++;
                    requestData();
                }
            }
        };
        recyclerView.addOnScrollListener(mEndLessOnScrollListener);
    }

    @Override
    public void onRefresh() {
        pageNo=1;
        // Without the reset, the listener would keep its old item total and page count, and these
        // would no longer match pageNo or the cleared list.
        mEndLessOnScrollListener.resetCount();// 每次调用刷新都重置计数
        requestData();
    }
}
