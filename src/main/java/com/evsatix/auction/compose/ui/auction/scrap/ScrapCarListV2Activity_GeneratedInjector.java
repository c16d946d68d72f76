/*
 * Hilt's component implements this to inject dependencies into the given activity.
 */
package com.evsatix.auction.compose.ui.auction.scrap;

public interface ScrapCarListV2Activity_GeneratedInjector {
  void injectScrapCarListV2Activity(ScrapCarListV2Activity scrapCarListV2Activity);
}
