/*
 * Declares the method a component implements to inject a ReceivingAddressListActivity.
 */
package com.evsatix.auction.compose.ui.mine.account;

// 收货地址列表
public interface ReceivingAddressListActivity_GeneratedInjector {
  void injectReceivingAddressListActivity(
      ReceivingAddressListActivity receivingAddressListActivity);
}
