package com.evsatix.auction.mine.fragment.myorder;

/**
 * 我的订单: 待过户
 */
public class DaiGuoHuFragment extends OrderListFragment {
}
