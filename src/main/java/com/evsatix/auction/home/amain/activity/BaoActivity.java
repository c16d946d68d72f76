/*
 * Shows a paged list of the signed-in member's submitted cars with pull-to-refresh, load-more at
 * the bottom, and tap-to-open car details. requestData, onRefresh and onRestart fetch page 1.
 * onLoad fetches the next page while pageNo is below totalPage. post1 is the only request path: it
 * shows the matching indicator, posts memberId and pageNo, and merges the response into mList. Its
 * callbacks use mList and mAdapter, so initData must have created them before any response
 * arrives. The title's right text opens SellerActivity with jumpCode "0".
 */
package com.evsatix.auction.home.amain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.home.amain.adapter.BaoAdapter;
import com.evsatix.auction.mine.bean.Carloss;
import com.evsatix.auction.sellcar.activity.CarDetailActivity;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.evsatix.auction.views.title.TitleBar2View;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BaoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener, AdapterView.OnItemClickListener {
    @Bind(R.id.titile)
    TitleBar2View mTitileView;

    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.refresh)
    RefreshLayout mRefreshLayout;

    private BaoAdapter mAdapter;
    private List<Carloss.DataBean> mList;
    /**
     * Starts at 1, so onLoad requests nothing until a successful response has set the server's
     * page count.
     */
    private int totalPage= 1;//总共多少页
    /**
     * One-based page last requested; a failed load steps it back.
     */
    private int pageNo= 1;
    private String memberId;
    /**
     * Reloads page 1 each time the activity comes back to the foreground, for example after
     * returning from SellerActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onRefresh();
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bao);
    }

    @Override
    protected void initData() {
        listView.setDividerHeight(1);
        // Appending "" turns whatever is stored under "id" into the String that addParams needs.
        memberId = SPUtils.readPreferences(MyApplication.getContext(), "id") + "";
        mList=new ArrayList<>();
        mAdapter=new BaoAdapter(mList,this);
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void requestData() {
       post1(false);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        mRefreshLayout.setOnLoadListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        mTitileView.setOnLeftIconClickListener(new TitleBar2View.OnLeftIconClickListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }
        });
        mTitileView.setOnRightTextClickListener(new TitleBar2View.OnRightTextClickListener() {
            @Override
            public void onRightTextClick(View view) {
                Intent intent = new Intent(BaoActivity.this, SellerActivity.class);
                intent.putExtra("jumpCode", "0");
                startActivity(intent);
            }
        });

    }

    /**
     * Resetting pageNo before posting makes the response replace mList instead of appending to it.
     */
    @Override
    public void onRefresh() {
        pageNo=1;
        post1(false);
    }

    /**
     * Example: with totalPage 3 and pageNo 3 no request is sent; the loading indicator is simply
     * stopped.
     */
    @Override
    public void onLoad() {
        if (totalPage> pageNo) {
            pageNo++;
            post1(true);

        }else {
            mRefreshLayout.setLoading(false);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * isLoad picks which indicator is shown and later hidden: the bottom loading one for paging,
     * the pull-to-refresh spinner otherwise.
     */
    private void post1(final boolean isLoad){
        if(isLoad){
            mRefreshLayout.setLoading(true);
        }else {
            mRefreshLayout.setRefreshing(true);
        }

        OkHttpUtils.post().
                url("http://appport.auction.example:8060/submitCar.action").addParams("memberId", memberId)
                .addParams("pageNo",pageNo+"")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Undoing the increment from onLoad lets the next load-more ask for the same page
                // again.
                if (isLoad) {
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
                KLog.e(response);
                Carloss carloss= new Gson().fromJson(response,Carloss.class);
                // Only an "ok" reply updates data; any other ret shows the server's msg and keeps
                // the current list.
                if (carloss.getRet().equals("ok")) {
                    // The server's zong is taken directly as the number of pages.
                    totalPage= Integer.parseInt(carloss.getZong());
                    // Page 1 replaces the list; later pages are appended after the existing rows.
                    if (pageNo == 1) {
                        mList.clear();
                    }
                    mList.addAll(carloss.getData());
                }else {
                    ToastUtils.showToast(MyApplication.getContext(), carloss.getMsg());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }





    /**
     * Opens car details with jingJumpCode 7, the car id, getFirsttime().getTime() as text, and the
     * whole row. Passing the row to putExtra only compiles because DataBean is Serializable or
     * Parcelable.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(this, CarDetailActivity.class);
        intent.putExtra("jingJumpCode",7);
        intent.putExtra("idcar",mList.get(position).getId()+"");
        intent.putExtra("loss_firsttime",mList.get(position).getFirsttime().getTime()+"");
        intent.putExtra("jingJiaCarInfo",mList.get(position));

        startActivity(intent);
    }
}
