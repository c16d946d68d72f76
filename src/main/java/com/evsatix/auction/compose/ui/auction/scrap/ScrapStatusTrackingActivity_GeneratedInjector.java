/*
 * Declares the method a component implements to inject a ScrapStatusTrackingActivity.
 */
package com.evsatix.auction.compose.ui.auction.scrap;

public interface ScrapStatusTrackingActivity_GeneratedInjector {
  void injectScrapStatusTrackingActivity(ScrapStatusTrackingActivity scrapStatusTrackingActivity);
}
