/*
 * Shows a list of entries fetched from a server in a ListView. initData creates the empty backing
 * list and an adapter that shares it. requestData posts to the server and parses the JSON reply
 * with Gson into MapBean; when ret is "ok", it appends the reply's data to that same list and then
 * tells the adapter to redraw. The response handler writes into the list that initData builds, so
 * initData must run before any reply arrives.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.mine.adapter.WangDianAdapter;
import com.evsatix.auction.mine.bean.MapBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WangDianActivity extends BaseActivity {
    @Bind(R.id.listView)
    ListView listView;
    private List<MapBean.DataBean> list;
    private WangDianAdapter mAdapter;


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wang_dian);
    }


    @Override
    protected void initData() {
        list = new ArrayList<>();
        // The adapter holds this same list object, so later addAll calls on list show up after
        // notifyDataSetChanged without passing the adapter new data.
        mAdapter = new WangDianAdapter(list,this);
        listView.setAdapter(mAdapter);



    }

    @Override
    protected void requestData() {

        OkHttpUtils.post().url("http://appport.demo-host.example:8060/getGot.action").build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        MapBean mapBean = new Gson().fromJson(response, MapBean.class);
                        // Data is kept only when ret equals "ok" and data is non-null. Otherwise
                        // nothing is added, but the adapter is still notified below.
                        if (mapBean.getRet().equals("ok")) {
                            if (mapBean.getData() != null) {
                                // Rows are appended, not replaced, so each successful response
                                // makes the list longer.
                                list.addAll(mapBean.getData());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    protected void setListener() {

    }

}
