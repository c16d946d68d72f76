/*
 * Hilt's component implements this to inject dependencies into the given activity.
 */
package com.evsatix.auction.compose.ui.auction.scrap;

public interface ScrapCarTotalFilterActivity_GeneratedInjector {
  void injectScrapCarTotalFilterActivity(ScrapCarTotalFilterActivity scrapCarTotalFilterActivity);
}
