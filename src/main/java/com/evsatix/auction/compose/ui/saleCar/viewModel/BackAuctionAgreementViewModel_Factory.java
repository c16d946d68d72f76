/*
 * Supplies BackAuctionAgreementViewModel to Dagger as a Factory: get delegates to newInstance,
 * which runs the no-argument constructor, so every get returns a new object while the factory is
 * shared.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackAuctionAgreementViewModel_Factory implements Factory<BackAuctionAgreementViewModel> {
  @Override
  public BackAuctionAgreementViewModel get() {
    return newInstance();
  }

  public static BackAuctionAgreementViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackAuctionAgreementViewModel newInstance() {
    return new BackAuctionAgreementViewModel();
  }

  // The JVM initializes this holder only when create first reads INSTANCE, so the factory is built
  // lazily and exactly once.
  private static final class InstanceHolder {
    static final BackAuctionAgreementViewModel_Factory INSTANCE = new BackAuctionAgreementViewModel_Factory();
  }
}
