/*
 * Dagger factory for SaleCarShotDetailsViewModel. Its constructor needs no dependencies, so get()
 * delegates to newInstance() and returns a newly built view model on every call.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

public final class SaleCarShotDetailsViewModel_Factory implements Factory<SaleCarShotDetailsViewModel> {
  @Override
  public SaleCarShotDetailsViewModel get() {
    return newInstance();
  }

  public static SaleCarShotDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaleCarShotDetailsViewModel newInstance() {
    return new SaleCarShotDetailsViewModel();
  }

  /**
   * Lazily initialised singleton, so create() always hands out this same factory.
   */
  private static final class InstanceHolder {
    static final SaleCarShotDetailsViewModel_Factory INSTANCE = new SaleCarShotDetailsViewModel_Factory();
  }
}
