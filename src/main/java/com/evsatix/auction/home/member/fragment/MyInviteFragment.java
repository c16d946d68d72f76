/*
 * Shows a paged, single-column list of members the current user has invited, fetched from the
 * server by the stored member id. initData builds the list and adapter and requests page one. The
 * endless scroll listener asks for later pages. Fields pageNo and zong are shared between the
 * scroll listener and the network callback and decide which page is requested next. The host
 * activity must implement MemberInterface, which supplies the title text.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.fragment.canstants.EndLessOnScrollListener;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.adapter.MyInviteAdapter;
import com.evsatix.auction.home.member.bean.MyInviteBean;
import com.evsatix.auction.utils.SPUtils;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
 *  @描述：我的邀请
 */

public class MyInviteFragment extends BaseFragment {

    @Bind(R.id.fm_my_invite_top_recycleView)
    RecyclerView recyclerView;
    @Bind(R.id.fm_my_invite_top_tv)
    TextView tvTop;

    private MemberInterface mActivity;
    private GridLayoutManager layoutManager;
    private MyInviteAdapter mAdapter;
    private List<MyInviteBean.DataBean> list;
    private String memberId;
    private int pageNo = 1;
    /**
     * Total page count, derived from the first page's total; it stays 0 until then, so scrolling
     * requests nothing more before page one arrives.
     */
    private int zong = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_my_invite;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement MemberInterface.
        mActivity = (MemberInterface) activity;
    }

    @Override
    protected void initData() {
        memberId = SPUtils.readPreferences(getContext(), "id");
        // A one-column vertical grid behaves as a plain list; the same manager instance is given
        // to the scroll listener in setListener.
        layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        list = new ArrayList<>();
        mAdapter = new MyInviteAdapter(list, getContext());
        recyclerView.setAdapter(mAdapter);
        post();
    }

    @Override
    protected void setListener() {
        recyclerView.addOnScrollListener(new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Loads more only while the page count exceeds the listener's current page. pageNo
                // is raised before post so the request carries the new page.
                if (zong > currentPage) {
                    pageNo++;
                    post();
                    KLog.e("pageNo==" + pageNo);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitleText("我的邀请");
        mActivity.setRightTextClickListener("");
    }

    private void post() {
        OkHttpUtils.post().url("http://appport.auction.example:8060/phone/sharedUser.action")
                .addParams("memberid", memberId)
                .addParams("pageNo", pageNo + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.toString());
                // Rolls the page back after a failed load so the next scroll retries the same
                // page; it never drops below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                // The callback can arrive after the fragment is detached, when getContext would be
                // unusable for a toast.
                if (isAdded()) {
                    ToastUtils.showToast(getContext(), "网络异常，请稍后重试");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.v(response);
                MyInviteBean bean = new Gson().fromJson(response, MyInviteBean.class);
                // Success is judged by the message text containing the success phrase, not by a
                // status field.
                if (bean.getMsg().contains("查询成功")) {
                    if (pageNo == 1) {
                        list.clear();
                        // 总条数换算成总页数（每页10条）
                        zong = bean.getZong();
                        Double aDouble = Double.parseDouble("" + zong);
                        // With 23 items, 23.0 / 10 = 2.3 and ceil gives 3 pages; exactly 20 items
                        // gives 2.
                        Double pageCount = Math.ceil(aDouble / 10);
                        zong = pageCount.intValue();
                        KLog.e(zong);
                        tvTop.setText(bean.getTips());
                    }
                    // Later pages are appended to the same list the adapter holds, so all loaded
                    // pages show together.
                    list.addAll(bean.getData());
                    mAdapter.setData(list);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(getContext(),bean.getMsg());
                }
            }
        });
    }
}
