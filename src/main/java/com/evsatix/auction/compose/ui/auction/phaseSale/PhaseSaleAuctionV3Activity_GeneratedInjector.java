/*
 * Single-method interface that takes a PhaseSaleAuctionV3Activity instance for dependency
 * injection.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale;

public interface PhaseSaleAuctionV3Activity_GeneratedInjector {
  void injectPhaseSaleAuctionV3Activity(
      PhaseSaleAuctionV3Activity phaseSaleAuctionV3Activity);
}
