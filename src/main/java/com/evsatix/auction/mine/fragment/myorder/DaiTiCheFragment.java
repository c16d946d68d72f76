package com.evsatix.auction.mine.fragment.myorder;

/**
 * 我的订单: 待提车
 */
public class DaiTiCheFragment extends OrderListFragment {
}
