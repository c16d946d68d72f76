/*
 * Shows complaint records requested with status 1, one server page at a time, in a ListView
 * through ComplaintAdapter. Swipe-refresh reloads page 1 and replaces the list; load-more asks for
 * the next page while totalPage is larger than pageNo and appends the rows. The request callbacks
 * and the confirm dialog all share pageNo, totalPage and list with the adapter. When a row is
 * tapped, a dialog asks whether the complaint was handled. Confirming sends that record's id, and
 * on an ok reply the row is removed.
 */
package com.evsatix.auction.mine.fragment.complaint;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.mine.adapter.ComplaintAdapter;
import com.evsatix.auction.mine.bean.ComplaintBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.evsatix.auction.views.alertview.AlertView;
import com.evsatix.auction.views.alertview.OnItemClickListener;
import com.evsatix.auction.views.refresh.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener, ComplaintAdapter.MyClickListener {
    @Bind(R.id.listview)
    ListView mListView;
    @Bind(R.id.refresh)
    RefreshLayout mRefreshLayout;
    private ComplaintAdapter mAdapter;

    /**
     * Page the next post call asks for: it starts at 1, onRefresh resets it, onLoad advances it,
     * and a failed load steps it back.
     */
    private int pageNo = 1;
    /**
     * Set only from a successful page-1 response, so until then onLoad sends no request and just
     * closes the loading indicator.
     */
    private int totalPage = 0;
    /**
     * Backing list shared with mAdapter; post fills it, postSure removes from it, and every change
     * is followed by notifyDataSetChanged.
     */
    private List<ComplaintBean.DataBean> list;
    private String memberId = "";
    /**
     * Held in a field so the dialog listener and postSure can dismiss the dialog that showPop
     * opened.
     */
    private AlertView alertView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complaint;
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadListener(this);
    }

    /**
     * Creates the list and adapter before the first request, because post's callbacks write to
     * both.
     */
    @Override
    protected void initData() {
        memberId = SPUtils.readPreferences(getContext(), "id");
        mRefreshLayout.setColorSchemeResources(R.color.orange_yz);
        list = new ArrayList<ComplaintBean.DataBean>();
        mAdapter = new ComplaintAdapter(getContext(), list, this);
        mListView.setAdapter(mAdapter);
        post(false);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        post(false);
    }

    /**
     * Example: with totalPage 3 and pageNo 2, pageNo becomes 3 and page 3 is requested; with
     * pageNo 3, no request is sent and only the indicator is closed.
     */
    @Override
    public void onLoad() {
        if (totalPage > pageNo) {
            pageNo++;
            post(true);
        } else {
            mRefreshLayout.setLoading(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * isLoad picks which indicator is shown and hidden; the reply replaces the list when pageNo is
     * 1 and otherwise appends to it.
     */
    private void post(final boolean isLoad) {
        if (isLoad) mRefreshLayout.setLoading(true);
        else mRefreshLayout.setRefreshing(true);
        // Records the page this call asked for, so its callbacks can tell whether pageNo has
        // changed since.
        final int requestPage = pageNo;
        OkHttpUtils.post()
                .url("http://api.example:8060/phone/selectComplainRecord.action")
                .addParams("status", "1")
                .addParams("pageNo", "" + pageNo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isLoad) mRefreshLayout.setLoading(false);
                        else mRefreshLayout.setRefreshing(false);
                        // Undoes onLoad's increment so the same page is asked for again next time,
                        // but only if no newer request has moved pageNo; e.g. a failed page 3 with
                        // pageNo still 3 sets it back to 2.
                        if (isLoad && pageNo == requestPage) pageNo--;
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (isLoad) mRefreshLayout.setLoading(false);
                        else if (isAdded()) mRefreshLayout.setRefreshing(false);
                        KLog.v(response);
                        // Discards a load reply whose page no longer matches pageNo, for example
                        // after a refresh reset it to 1, so old rows are not appended to the
                        // reloaded list.
                        if (isLoad && requestPage != pageNo) return;
                        ComplaintBean bean = new Gson().fromJson(response, ComplaintBean.class);
                        if (bean.getRet().equals("ok")) {
                            // On page 1 the list is cleared and totalPage is used as the server
                            // sends it; ComplaintPassFragment instead divides that value by 10.
                            if (pageNo == 1) {
                                list.clear();
                                totalPage = bean.getTotalPage();
                            }
                            list.addAll(bean.getData());
                        } else ToastUtils.showToast(getContext(), bean.getMsg());
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Called through the listener handed to ComplaintAdapter in initData; pos is the row's index
     * in list.
     */
    @Override
    public void clickListener(View v, int pos) {
        showPop(getActivity(), pos);
    }

    /**
     * The listener treats -1 as the cancel button ("否") and 0 as the first entry of the button
     * array ("是"); only 0 starts postSure for the row.
     */
    public void showPop(Activity context, final int pos) {
        alertView = new AlertView(null, "您确定您已处理此条投诉了吗？", "否",
                new String[]{"是"},
                null, context, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == -1) {
                    if (alertView != null && alertView.isShowing()) alertView.dismiss();
                } else if (position == 0) {
                    postSure(pos);
                }
            }
        }).setCancelable(true);
        alertView.show();
    }

    /**
     * Takes the bean before the request, so that on success the same object is removed even if
     * rows have moved in the meantime.
     */
    private void postSure(final int position) {
        final ComplaintBean.DataBean bean = list.get(position);
        OkHttpUtils.post()
                .url("http://api.example:8060/phone/updateComplaintRecord.action")
                .addParams("id", bean.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        try {
                            JSONObject object = new JSONObject(response);
                            String ret = object.getString("ret");
                            String msg = object.getString("msg");
                            if (ret.equals("ok")) {
                                list.remove(bean);
                                mAdapter.notifyDataSetChanged();
                            }
                            // The server's msg is shown whether ret is ok or not.
                            ToastUtils.showToast(getContext(), msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The dialog closes after any reply, even one that could not be parsed; on
                        // onError it stays open.
                        if (alertView != null && alertView.isShowing()) alertView.dismiss();
                    }
                });
    }


}
