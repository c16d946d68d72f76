/*
 * Declares the single method a Dagger component implements to fill the injectable members of a
 * ScrapParticipateSaleShootActivity.
 */
package com.evsatix.auction.compose.ui.auction.scrap;

public interface ScrapParticipateSaleShootActivity_GeneratedInjector {
  void injectScrapParticipateSaleShootActivity(
      ScrapParticipateSaleShootActivity scrapParticipateSaleShootActivity);
}
