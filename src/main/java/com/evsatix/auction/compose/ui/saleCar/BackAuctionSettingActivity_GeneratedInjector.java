/*
 * Single-method contract for injecting dependencies into a BackAuctionSettingActivity instance.
 */
package com.evsatix.auction.compose.ui.saleCar;

public interface BackAuctionSettingActivity_GeneratedInjector {
  void injectBackAuctionSettingActivity(BackAuctionSettingActivity backAuctionSettingActivity);
}
