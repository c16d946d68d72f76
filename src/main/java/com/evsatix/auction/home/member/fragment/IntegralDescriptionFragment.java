/*
 * Shows the points rules as four vertical lists, one for each of the response's register, login,
 * success and exchange entries. initData gives each recycler view its own list, adapter and
 * vertical layout manager, then calls getData once. getData posts to the rules endpoint with no
 * parameters. On a success message, it copies each of the four string lists from the response into
 * its backing list through setDataAndNotify, which replaces the contents and redraws that adapter.
 * A failed request only logs and, if the fragment is still attached, shows a toast.
 */
package com.evsatix.auction.home.member.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.home.member.MemberInterface;
import com.evsatix.auction.home.member.adapter.IntegralDesAdapter;
import com.evsatix.auction.home.member.bean.IntegralDesBean;
import com.evsatix.auction.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IntegralDescriptionFragment extends BaseFragment{

    @Bind(R.id.fm_integral_des_recy_register)
    RecyclerView registerRecyclerView;
    @Bind(R.id.fm_integral_des_recy_login)
    RecyclerView loginRecyclerView;
    @Bind(R.id.fm_integral_des_recy_cheng)
    RecyclerView chengRecyclerView;
    @Bind(R.id.fm_integral_des_recy_huan)
    RecyclerView huanRecyclerView;
    /**
     * Each list is the one its adapter is built over in initData, so refilling it in place is what
     * updates the screen.
     */
    private List<String> registerList;
    private List<String> loginList;
    private List<String> chengList;
    private List<String> huanList;
    private IntegralDesAdapter registerAdapter;
    private IntegralDesAdapter loginAdapter;
    private IntegralDesAdapter chengAdapter;
    private IntegralDesAdapter huanAdapter;
    private LinearLayoutManager registerManager;
    private LinearLayoutManager loginManager;
    private LinearLayoutManager huanManager;
    private LinearLayoutManager chengManager;
    private MemberInterface mActivity;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mActivity = (MemberInterface) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_integral_des;
    }

    @Override
    protected void initData() {
        // Title and right-hand text are set once here at setup, not on each resume.
        mActivity.setTitleText("积分说明");
        mActivity.setRightTextClickListener("");
        registerList = new ArrayList<>();
        loginList = new ArrayList<>();
        chengList = new ArrayList<>();
        huanList = new ArrayList<>();
        registerAdapter = new IntegralDesAdapter(registerList, getContext());
        loginAdapter = new IntegralDesAdapter(loginList, getContext());
        chengAdapter = new IntegralDesAdapter(chengList, getContext());
        huanAdapter = new IntegralDesAdapter(huanList, getContext());
        // Each call gives its recycler view a new vertical LinearLayoutManager. A recycler view
        // needs a layout manager before it can display its adapter's rows.
        setLayoutManager(registerManager, registerRecyclerView);
        setLayoutManager(loginManager, loginRecyclerView);
        setLayoutManager(chengManager, chengRecyclerView);
        setLayoutManager(huanManager, huanRecyclerView);
        registerRecyclerView.setAdapter(registerAdapter);
        loginRecyclerView.setAdapter(loginAdapter);
        chengRecyclerView.setAdapter(chengAdapter);
        huanRecyclerView.setAdapter(huanAdapter);

        getData();
    }

    @Override
    protected void setListener() {

    }

    private void setLayoutManager(LinearLayoutManager manager, RecyclerView recyclerView) {
        manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * Runs once from initData, with no paging or retry. After a failed load, the lists stay as
     * they were.
     */
    public void getData() {
        OkHttpUtils
                .post()
                .url("http://api.example:8060/pointsRule.action")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.toString());
                        if (isAdded()) {
                            ToastUtils.showToast(getContext(), "网络连接失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.v(response);
                        IntegralDesBean bean = new Gson().fromJson(response, IntegralDesBean.class);
                        // Only a message containing the success text fills the lists. Any other
                        // message is ignored without a toast.
                        if (bean.getMsg().contains("查询成功")) {
                            IntegralDesBean.DataBean dataBean = bean.getData();
                            setDataAndNotify(dataBean.getRegister(), registerList, registerAdapter);
                            setDataAndNotify(dataBean.getLogin(), loginList, loginAdapter);
                            setDataAndNotify(dataBean.getSuccess(), chengList, chengAdapter);
                            setDataAndNotify(dataBean.getExchange(), huanList, huanAdapter);
                        }
                    }
                });
    }

    /**
     * Copies list1 into list2 in place rather than assigning, because list2 is the list the
     * adapter was built over. Duplicates in list1 are kept, and an empty list1 leaves list2 empty.
     */
    private void setDataAndNotify(List<String> list1, List<String> list2, IntegralDesAdapter adapter) {
        // The size check only skips clear on a list that is already empty; clearing it anyway
        // would give the same result.
        if (list2.size() > 0) {
            list2.clear();
        }
        list2.addAll(list1);
        adapter.notifyDataSetChanged();
    }
}
