package com.evsatix.auction.mine.fragment.myorder;

/**
 * 我的订单: 待付款
 */
public class DaiFuKuanFragment extends OrderListFragment {
}
