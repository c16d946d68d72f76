/*
 * Single-method contract for injecting dependencies into a PublishedListActivity instance.
 */
package com.evsatix.auction.compose.ui.saleCar;

public interface PublishedListActivity_GeneratedInjector {
  void injectPublishedListActivity(PublishedListActivity publishedListActivity);
}
