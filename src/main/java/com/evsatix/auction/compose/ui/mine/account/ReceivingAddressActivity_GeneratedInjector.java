/*
 * Declares how a component injects a ReceivingAddressActivity's members.
 */
package com.evsatix.auction.compose.ui.mine.account;

// 收货地址
public interface ReceivingAddressActivity_GeneratedInjector {
  void injectReceivingAddressActivity(ReceivingAddressActivity receivingAddressActivity);
}
