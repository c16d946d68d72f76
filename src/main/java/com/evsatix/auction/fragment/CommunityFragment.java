/*
 * Shows community car posts in a ListView and shares one on request. initData gives a
 * CommunityAdapter this fragment, 0 and the fragment's own list object, and showPopup reads that
 * same list by position to fill one reusable share popup.
 */
package com.evsatix.auction.fragment;

import android.widget.ListView;

import butterknife.Bind;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.community.bean.CommunityBean;
import com.evsatix.auction.fragment.adapter.CommunityAdapter;
import com.evsatix.auction.views.pop.SharePopupWindow;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区 (主页第三页): 车友发布的车辆列表, 每条可分享
 */
public class CommunityFragment extends BaseFragment {
    @Bind(R.id.listview)
    ListView listView;

    private List<CommunityBean.DataBean> list;
    private SharePopupWindow sharePopupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.listview_refresh;
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // listView must already be bound when initData runs, since this line dereferences it.
        listView.setAdapter(new CommunityAdapter(this, list, 0));
    }

    @Override
    protected void setListener() {
    }

    /** 分享第 position 条: 车名和售价 */
    public void showPopup(int position) {
        // Created on the first share, then reused for every later call.
        if (sharePopupWindow == null) {
            sharePopupWindow = new SharePopupWindow(getContext(), getActivity(), UMShareAPI.get(getContext()));
        }
        // position must lie in 0..list.size()-1, or get throws.
        CommunityBean.DataBean bean = list.get(position);
        // A sale price of 1200 gives the text "¥ 1200"; the third argument is passed as null.
        sharePopupWindow.setShareData(bean.getCarName(), "¥ " + bean.getSaleprice(), null);
        sharePopupWindow.show(listView);
    }
}
