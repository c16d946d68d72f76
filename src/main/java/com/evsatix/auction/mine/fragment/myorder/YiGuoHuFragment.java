package com.evsatix.auction.mine.fragment.myorder;

/**
 * 我的订单: 已过户
 */
public class YiGuoHuFragment extends OrderListFragment {
}
