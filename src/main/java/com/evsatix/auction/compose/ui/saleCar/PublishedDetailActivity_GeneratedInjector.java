/*
 * Single-method contract for injecting dependencies into a PublishedDetailActivity instance.
 */
package com.evsatix.auction.compose.ui.saleCar;

public interface PublishedDetailActivity_GeneratedInjector {
  void injectPublishedDetailActivity(PublishedDetailActivity publishedDetailActivity);
}
