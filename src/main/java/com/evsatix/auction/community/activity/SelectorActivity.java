/*
 * Lets the user pick a car in three cascading levels and returns the choice to the caller.
 * requestData loads level one; tapping a row there posts its id to load level two, and tapping a
 * level-two row stores its full name and loads level three, each level sliding its panel into
 * view. Tapping a level-three row puts the stored name and that row's data into the result intent
 * and finishes. The three lists are shared by the HTTP callbacks and the adapters, so each change
 * is followed by notifyDataSetChanged; the back buttons only hide panels.
 */
package com.evsatix.auction.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.community.adapter.SelectorOneAdapter;
import com.evsatix.auction.community.adapter.SelectorThreeAdapter;
import com.evsatix.auction.community.adapter.SelectorTwoAdapter;
import com.evsatix.auction.community.bean.OneBean;
import com.evsatix.auction.community.bean.ThreeBean;
import com.evsatix.auction.community.bean.TwoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectorActivity extends BaseActivity {


    @Bind(R.id.pop_first_listview)
    ListView       oneListView;
    @Bind(R.id.two_back)
    LinearLayout   twoBack;
    @Bind(R.id.pop_two_listview)
    ListView       twoListView;
    @Bind(R.id.pop_three_listview)
    ListView       threeListView;
    @Bind(R.id.three_back)
    LinearLayout   threeBack;
    @Bind(R.id.ll_two)
    LinearLayout   twoLl;
    @Bind(R.id.ll_three)
    LinearLayout   threeLl;

    /**
     * The adapters are built on these lists in initData, and afterwards the lists are only cleared
     * or appended to, never replaced.
     */
    private List<OneBean.DataBean>          oneList;
    private List<TwoBean.DataBean>          twoList;
    private List<ThreeBean.DataBean>        threeList;
    private SelectorOneAdapter              oneAdapter;
    private SelectorTwoAdapter              twoAdapter;
    private SelectorThreeAdapter            threeAdapter;

    /**
     * Full name of the last level-two row tapped, sent back as carName together with the
     * level-three choice.
     */
    private String carName = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_selector);
    }

    @Override
    protected void initData() {
        // The lists and adapters must exist before any HTTP callback or item click touches them.
        oneList = new ArrayList<>();
        twoList = new ArrayList<>();
        threeList = new ArrayList<>();
        oneAdapter = new SelectorOneAdapter(oneList , this);
        twoAdapter = new SelectorTwoAdapter(twoList , this);
        threeAdapter = new SelectorThreeAdapter(threeList , this);

        oneListView.setAdapter(oneAdapter);
        twoListView.setAdapter(twoAdapter);
        threeListView.setAdapter(threeAdapter);
    }

    @Override
    protected void requestData() {
        postOne();
    }

    @Override
    protected void setListener() {
        oneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes oneList directly, which matches the rows shown because
                // oneListView's adapter is built on that list.
                OneBean.DataBean data = oneList.get(position);
                postTwo(data.getId());
            }
        });
        twoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TwoBean.DataBean data = twoList.get(position);
                // The name is saved here because the result intent is built later, in the
                // level-three click, which no longer has this row.
                carName = twoList.get(position).getFullname();
                postThree(data.getId());
            }
        });
        threeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("carName" , carName);
                // The cast requires ThreeBean.DataBean to implement Parcelable; otherwise the tap
                // throws ClassCastException.
                intent.putExtra("data" , (Parcelable) threeList.get(position));
                // RESULT_selector is 0, which equals Activity.RESULT_CANCELED, so the caller has to
                // read the extras rather than rely on the code.
                setResult(SecondCarActivity.RESULT_selector , intent);
                finish();
            }
        });

    }

    @OnClick({R.id.three_back, R.id.two_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Hiding level three leaves level two open, stepping back one level.
            case R.id.three_back:
                threeLl.setVisibility(View.GONE);
                threeLl.setAnimation(AnimationUtils.makeOutAnimation(this, true));
                break;
            case R.id.two_back:
                // Closing level two also closes an open level three, so level three is never left
                // showing without level two.
                if (threeLl.getVisibility() == View.VISIBLE) {
                    threeLl.setVisibility(View.GONE);
                    threeLl.setAnimation(AnimationUtils.makeOutAnimation(this, true));
                }
                twoLl.setVisibility(View.GONE);
                twoLl.setAnimation(AnimationUtils.makeOutAnimation(this, true));
                break;
        }
    }

    private void postOne() {

        // The brand list is appended to without clearing; postOne is only called from requestData.
        OkHttpUtils
                .post()
                .url("http://api.carmarket.example:8060/phone/selectBrand.action")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged: the list and panels stay as they were.
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        OneBean oneBean = new Gson().fromJson(response, OneBean.class);
                        // Rows are added only when ret is "ok" and data is non-null, but the
                        // adapter is notified either way.
                        if (oneBean.getRet().equals("ok") && oneBean.getData() != null) {
                            oneList.addAll(oneBean.getData());
                        }
                        oneAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void postTwo(long id) {
        // Cleared before the request, and again when a reply arrives, so rows from the previous
        // selection never mix with the new reply.
        twoList.clear();
        twoAdapter.notifyDataSetChanged();
        OkHttpUtils
                .post()
                .url("http://api.carmarket.example:8060/phone/selectBrandSecond.action")
                .addParams("parentId" , id+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure level two stays emptied and its panel is left as it was.
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        TwoBean twoBean = new Gson().fromJson(response, TwoBean.class);
                        if (twoBean.getRet().equals("ok") && twoBean.getData() != null) {
                            twoList.clear();
                            twoList.addAll(twoBean.getData());
                            twoAdapter.notifyDataSetChanged();
                            // The panel slides in only after a good reply, and an open level-three
                            // panel is hidden because it belonged to the previous level-two
                            // choice.
                            twoLl.setVisibility(View.VISIBLE);
                            twoLl.setAnimation(AnimationUtils.makeInAnimation(SelectorActivity.this, false));
                            if (threeLl.getVisibility() == View.VISIBLE) {
                                threeLl.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    private void postThree(long id) {
        // Level three is emptied before its request so the panel never shows rows from the
        // previous level-two choice.
        threeList.clear();
        threeAdapter.notifyDataSetChanged();
        OkHttpUtils.post()
                .url("http://api.carmarket.example:8060/phone/getCarDetails.action")
                .addParams("parentId" , id+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged; level three stays empty and its panel
                        // is not shown.
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        ThreeBean threeBean = new Gson().fromJson(response, ThreeBean.class);
                        if (threeBean.getRet().equals("ok") && threeBean.getData() != null) {
                            threeList.addAll(threeBean.getData());
                            threeAdapter.notifyDataSetChanged();
                            threeAdapter.notifyDataSetChanged();
                            // Level three is revealed only after a successful reply; an error or a
                            // non-ok ret leaves it as it was.
                            threeLl.setVisibility(View.VISIBLE);
                            threeLl.setAnimation(AnimationUtils.makeInAnimation(SelectorActivity.this, false));
                        }
                    }
                });
    }

}
