/*
 * Lists the goods that can be bought with points, filtered by a goods type passed in the
 * arguments, and carries out an exchange when an item's button is tapped. getData posts memberid,
 * pageNo and type, and fills a shared list. Page one replaces the list, sets the page count in
 * zong and shows the current points; later pages append. Scrolling to the end advances pageNo
 * while zong allows. Tapping an available item either opens the wheel draw screen for type 3 or
 * posts the exchange; a successful exchange shows a popup and then reloads from page one through
 * the handler.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.fragment.canstants.EndLessOnScrollListener;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.adapter.IntegralExchangeAdapter;
import com.evsatix.auction.home.member.bean.ExchangeResultBean;
import com.evsatix.auction.home.member.bean.IntegralExchangeBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.MyDecoration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IntegralExchangeFragment extends BaseFragment implements IntegralExchangeAdapter.OnBtnClickListener,
                                                                      View.OnClickListener {

    /**
     * Message code the handler reacts to by reloading from page one.
     */
    public static final int UPDATE_PAGE = 1;

    @Bind(R.id.fm_integral_exchange_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fm_integral_exchange_myPoints)
    TextView tvPoints;

    private GridLayoutManager layoutManager;
    private List<IntegralExchangeBean.DataBean> list;
    private MemberInterface mActivity;
    private IntegralExchangeAdapter mAdapter;
    /**
     * Page count derived from the record count on page one. It is 0 until then, which blocks
     * load-more.
     */
    private int zong = 0;
    private int pageNo = 1;//页号
    /**
     * Replaced in initData by the goodsType argument before any request is sent.
     */
    private String type = "0";
    private String memberId;

    /**
     * 兑换成功后从第一页重新加载数据
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_PAGE:
                    // Resetting pageNo first makes onResponse treat the reply as page one, which
                    // clears the list and refreshes zong and the points text.
                    pageNo = 1;
                    getData();
                    break;
            }
        }
    };

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = (MemberInterface) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitleText("积分兑换");
        mActivity.setRightTextClickListener("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_exchange;
    }

    @Override
    protected void initData() {
        // The fragment must be created with arguments holding goodsType. A missing key gives null
        // here.
        type = getArguments().getString("goodsType");
        memberId = SPUtils.readPreferences(getActivity(), "id");
        // A one-column grid, so items stack as a plain vertical list.
        layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        //增加分割线
        recyclerView.addItemDecoration(new MyDecoration(getContext(), 1));
        list = new ArrayList<>();
        mAdapter = new IntegralExchangeAdapter(list, getContext());
        recyclerView.setAdapter(mAdapter);
        pageNo = 1;
        getData();
    }

    @Override
    protected void setListener() {
        mAdapter.setOnBtnClickListener(this);
        recyclerView.addOnScrollListener(new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // currentPage comes from EndLessOnScrollListener, and a fetch happens only while
                // zong is larger than it. For example, zong 3 and currentPage 2 loads one more
                // page.
                if (zong > currentPage) {
                    // pageNo is advanced before the request so that getData sends the next page.
                    // onError steps it back if the request fails.
                    pageNo++;
                    KLog.e("pageNo" + pageNo);
                    getData();
                }
            }
        });
    }

    @Override
    public void onBtnClick(View view, int position) {
        IntegralExchangeBean.DataBean dataBean = list.get(position);
        // Only a status of 1 allows the exchange. Any other status shows the server's status text
        // instead.
        if (dataBean.getBeStatus() == 1) {
            //判断是否为转盘抽奖
            int goodsType = dataBean.getGoodsType();
            // Type 3 items are not exchanged here. The item id is handed to the activity, which
            // opens the wheel draw screen.
            if (goodsType == 3) {
                mActivity.go2LuckPanFragment(dataBean.getId() + "");
            } else {
                postExchange(goodsType, dataBean.getId());
            }
        } else {
            ToastUtils.showToast(getContext(), dataBean.getBeStatusStr());
        }
    }

    /**
     * 兑换
     */
    public void postExchange(final int goodsType, int goodsId) {
        // Type 1 shows the gift popup with the tips, and type 2 shows the coupon popup with the
        // amount and tips. Other types show no popup but still reload. A failed request is only
        // logged.
        OkHttpUtils
                .post()
                .url("http://api.example:8060/phone/pointsPay.action")
                .addParams("memberid", memberId)
                .addParams("goodid", goodsId + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        ExchangeResultBean bean = new Gson().fromJson(response, ExchangeResultBean.class);
                        if (bean.getRet().equals("ok")) {
                            if (goodsType == 1){//礼品类
                                mActivity.showGiftPopWindow(bean.getData().getTips());
                            }else if (goodsType == 2){//优惠券类
                                mActivity.showQuanPopWindow(bean.getData().getCard().getAmount(),bean.getData().getTips());
                            }
                            // Reloading from page one refreshes both the list and the points
                            // balance after points were spent.
                            handler.sendEmptyMessage(UPDATE_PAGE);
                        } else {
                            ToastUtils.showToast(getContext(), bean.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取积分兑换数据
     */
    public void getData() {
        // pageNo must already hold the page to fetch. initData, the handler and the scroll
        // listener all set it before calling.
        OkHttpUtils
                .post()
                .url("http://api.example:8060/phone/pointsExchange.action")
                .addParams("memberid", memberId)
                .addParams("pageNo", pageNo + "")
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        // Steps back only for a load-more page, so the next scroll retries it.
                        // Page one stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        if (isAdded()) {
                            ToastUtils.showToast(getContext(), "网络异常，请稍后重试");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        IntegralExchangeBean bean = new Gson().fromJson(response, IntegralExchangeBean.class);
                        if (bean.getMsg().contains("查询成功")) {
                            if (pageNo == 1) {
                                list.clear();
                                zong = bean.getZong();
                                // Pages hold ten records. A record count of 25 gives ceil(2.5) = 3
                                // pages, and 0 records gives 0 pages.
                                Double pageCount = Math.ceil(Double.parseDouble("" + zong) / 10);
                                zong = pageCount.intValue();

                                tvPoints.setText("当前积分：" + bean.getMyPoints());
                            }
                            // Reached for every page. Page one was just cleared, so later pages
                            // append after it.
                            list.addAll(bean.getData());
                            mAdapter.setData(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast(getContext(), bean.getMsg());
                        }
                    }
                });
    }

    @Override
    @OnClick(R.id.fm_integral_exchange_tv_history)
    public void onClick(View v) {
        // Only the history link is wired to this method, so the single case opens the exchange
        // history screen.
        switch (v.getId()) {
            case R.id.fm_integral_exchange_tv_history:
                mActivity.go2ExchangeHistoryFragment();
                break;
        }
    }
}
