/*
 * Contract through which a component injects dependencies into a given BeatAuctionActivity.
 */
package com.evsatix.auction.compose.ui.mine.successCar;

public interface BeatAuctionActivity_GeneratedInjector {
  void injectBeatAuctionActivity(BeatAuctionActivity beatAuctionActivity);
}
