/*
 * Single-method interface that takes the AuctionApplication instance so its dependencies can be
 * injected.
 */
package com.evsatix.auction.base;

public interface AuctionApplication_GeneratedInjector {
  void injectAuctionApplication(AuctionApplication auctionApplication);
}
