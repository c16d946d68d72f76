/*
 * Supplies a new BeatAuctionViewModel on every get() call, backed by one shared, stateless
 * factory.
 */
package com.evsatix.auction.compose.ui.mine.successCar.viewModel;

import dagger.internal.Factory;

public final class BeatAuctionViewModel_Factory implements Factory<BeatAuctionViewModel> {
  @Override
  public BeatAuctionViewModel get() {
    return newInstance();
  }

  public static BeatAuctionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BeatAuctionViewModel newInstance() {
    return new BeatAuctionViewModel();
  }

  /**
   * The JVM initializes this holder when create() first runs, so the factory is built only once.
   */
  private static final class InstanceHolder {
    static final BeatAuctionViewModel_Factory INSTANCE = new BeatAuctionViewModel_Factory();
  }
}
