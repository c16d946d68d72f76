/*
 * Single-method interface that takes an AuctionRulesV3Activity instance for dependency injection.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale;

public interface AuctionRulesV3Activity_GeneratedInjector {
  void injectAuctionRulesV3Activity(AuctionRulesV3Activity auctionRulesV3Activity);
}
