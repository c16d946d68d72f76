/*
 * Shows community search results from one POST whose brand, model and place values come from a
 * JSON string passed in the "data" intent extra. onCreate binds the views, parses the extra, hands
 * mList to the adapter and starts the first request; pull-to-refresh and load-more both go back
 * through post1. mList is shared by the adapter, the refresh handlers and the network callbacks,
 * so it is changed in place and each change is followed by notifyDataSetChanged. onDestroy unbinds
 * the views and cancels every request tagged with this activity.
 */
package com.evsatix.auction.community.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evsatix.auction.R;
import com.evsatix.auction.application.MyApplication;
import com.evsatix.auction.community.bean.RightCommunityBean;
import com.evsatix.auction.fragment.adapter.RightSearchAdapter;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RightSearchResultActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {
    @Bind(R.id.activity_search_result_listview)
    ListView listView;
    @Bind(R.id.activity_search_result_refreshlayout)
    RefreshLayout mRefreshLayout;

    /**
     * Created once in initData over mList; the callbacks refill mList rather than replace it.
     */
    private RightSearchAdapter mAdapter;
    private List<RightCommunityBean.DataBean> mList;
    /**
     * Current page; reset to 1 on refresh, and page 1 is what makes a response replace the list
     * instead of appending.
     */
    private int pageNo = 1;
    private int totalPage = 1;
    /**
     * Parsed from the "data" extra; post1 reads its brandNo, modelNo and place keys.
     */
    private JSONObject json;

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

        try {
            json = new JSONObject(getIntent().getStringExtra("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter must exist before post1 runs, because both network callbacks call
        // notifyDataSetChanged on it.
        mAdapter = new RightSearchAdapter(this,mList,1);
        listView.setAdapter(mAdapter);

        // The first load counts as a refresh, so the pull-down spinner shows rather than the
        // load-more footer.
        post1(false);
    }

    /**
     * isLoad picks which indicator is started here and stopped in the callbacks: the load-more
     * footer when true, the pull-down spinner when false.
     */
    private void post1(final boolean isLoad) {
        listView.setBackgroundColor(Color.WHITE);
        if(isLoad){
            mRefreshLayout.setLoading(true);
        }else{
            mRefreshLayout.setRefreshing(true);
        }
        try {
            // getString throws JSONException for a missing key; it is caught at the end and only
            // its stack trace is printed.
            OkHttpUtils.post()
                    .url("http://api.example:8060/phone/getMemberCarBySelect.action")
                    .tag(this)
                    .addParams("brandNo",json.getString("brandNo"))
                    .addParams("modelNo",json.getString("modelNo"))
                    .addParams("place",json.getString("place"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if(call.isCanceled()) return; // cancelled in onDestroy: the views are unbound
                            if(isLoad){
                                mRefreshLayout.setLoading(false);
                            }else {
                                mRefreshLayout.setRefreshing(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A code of 1 is the success path; any other code shows the server's
                            // msg as a toast.
                            RightCommunityBean bean = new Gson().fromJson(response, RightCommunityBean.class);
                            if(bean.getCode()==1){
                                // On page 1 the old rows are dropped first, so a refresh replaces
                                // the list instead of appending to it.
                                if(pageNo==1){
                                    mList.clear();
                                }
                                // The empty-state background is used only when nothing is shown
                                // and nothing new arrived; any data keeps the white background.
                                if(mList.isEmpty() && bean.getData().isEmpty()){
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing here and again in the callback for page 1 keeps refresh from mixing old and new
        // rows.
        mList.clear();
        pageNo = 1;
        post1(false);
    }

    @Override
    public void onLoad() {
        // The result is written back into totalPage. With its initial value 1, ceil(1 / 10) is 1,
        // which is not greater than pageNo 1, so the else branch only stops the footer.
        totalPage = (int)Math.ceil(Double.parseDouble(totalPage+"")/10);
        if(totalPage>pageNo){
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
        // Matches the tag(this) set on each request; a cancelled call reaches onError, which
        // returns early because the views are already unbound.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void setData() {

    }

}
