/*
 * Abstract base for the order-list pages: it gives BaseFragment the listview_refresh layout and
 * leaves initData and setListener empty. The four subclasses shown add no code of their own.
 */
package com.evsatix.auction.mine.fragment.myorder;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;

/**
 * 我的订单的一页 (待付款, 待提车, 待过户, 已过户): 订单列表
 */
public abstract class OrderListFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.listview_refresh;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }
}
