/*
 * Dagger factory for SaleCarChangePriceViewModel. Because the constructor takes no arguments,
 * get() just calls newInstance(), so each request produces a separate view model instead of a
 * reused one.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

public final class SaleCarChangePriceViewModel_Factory implements Factory<SaleCarChangePriceViewModel> {
  @Override
  public SaleCarChangePriceViewModel get() {
    return newInstance();
  }

  public static SaleCarChangePriceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaleCarChangePriceViewModel newInstance() {
    return new SaleCarChangePriceViewModel();
  }

  /**
   * Holds the one shared factory, initialised by the JVM when create() first runs.
   */
  private static final class InstanceHolder {
    static final SaleCarChangePriceViewModel_Factory INSTANCE = new SaleCarChangePriceViewModel_Factory();
  }
}
