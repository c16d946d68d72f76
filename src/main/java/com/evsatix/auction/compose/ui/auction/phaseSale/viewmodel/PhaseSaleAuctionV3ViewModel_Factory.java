/*
 * Provides PhaseSaleAuctionV3ViewModel objects to Dagger. The container gets the shared factory
 * from create(), and get() builds a new view model on each call through newInstance().
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhaseSaleAuctionV3ViewModel_Factory implements Factory<PhaseSaleAuctionV3ViewModel> {
  @Override
  public PhaseSaleAuctionV3ViewModel get() {
    return newInstance();
  }

  public static PhaseSaleAuctionV3ViewModel_Factory create() {
    // Returns the single factory, built once when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static PhaseSaleAuctionV3ViewModel newInstance() {
    return new PhaseSaleAuctionV3ViewModel();
  }

  private static final class InstanceHolder {
    static final PhaseSaleAuctionV3ViewModel_Factory INSTANCE = new PhaseSaleAuctionV3ViewModel_Factory();
  }
}
