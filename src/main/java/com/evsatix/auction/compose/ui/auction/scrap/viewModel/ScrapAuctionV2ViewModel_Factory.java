/*
 * Supplies ScrapAuctionV2ViewModel instances to Dagger. Both get and newInstance build a fresh
 * view model with no arguments, and create returns one shared factory.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import dagger.internal.Factory;

public final class ScrapAuctionV2ViewModel_Factory implements Factory<ScrapAuctionV2ViewModel> {
  @Override
  public ScrapAuctionV2ViewModel get() {
    return newInstance();
  }

  public static ScrapAuctionV2ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrapAuctionV2ViewModel newInstance() {
    return new ScrapAuctionV2ViewModel();
  }

  /**
   * INSTANCE is built once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    static final ScrapAuctionV2ViewModel_Factory INSTANCE = new ScrapAuctionV2ViewModel_Factory();
  }
}
