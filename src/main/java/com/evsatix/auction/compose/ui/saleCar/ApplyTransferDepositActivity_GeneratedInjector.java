/*
 * The Hilt component implements this to fill ApplyTransferDepositActivity's injected fields.
 */
package com.evsatix.auction.compose.ui.saleCar;

public interface ApplyTransferDepositActivity_GeneratedInjector {
  void injectApplyTransferDepositActivity(ApplyTransferDepositActivity applyTransferDepositActivity);
}
