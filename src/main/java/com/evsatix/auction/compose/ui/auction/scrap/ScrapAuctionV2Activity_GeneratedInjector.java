/*
 * Hilt's component implements this to inject dependencies into the given activity.
 */
package com.evsatix.auction.compose.ui.auction.scrap;

public interface ScrapAuctionV2Activity_GeneratedInjector {
  void injectScrapAuctionV2Activity(ScrapAuctionV2Activity scrapAuctionV2Activity);
}
