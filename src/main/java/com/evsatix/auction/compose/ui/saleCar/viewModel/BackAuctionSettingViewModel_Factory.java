/*
 * Supplies BackAuctionSettingViewModel to Dagger as a Factory: get delegates to newInstance, which
 * runs the no-argument constructor, so every get returns a new object while the factory is shared.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackAuctionSettingViewModel_Factory implements Factory<BackAuctionSettingViewModel> {
  @Override
  public BackAuctionSettingViewModel get() {
    return newInstance();
  }

  public static BackAuctionSettingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackAuctionSettingViewModel newInstance() {
    return new BackAuctionSettingViewModel();
  }

  // The JVM initializes this holder only when create first reads INSTANCE, so the factory is built
  // lazily, once.
  private static final class InstanceHolder {
    static final BackAuctionSettingViewModel_Factory INSTANCE = new BackAuctionSettingViewModel_Factory();
  }
}
