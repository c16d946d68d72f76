/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() hands out one shared
 * factory, and get() returns true for the map entry keyed by PhaseSaleAuctionV3ViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhaseSaleAuctionV3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is boxed to Boolean.TRUE.
    return provide();
  }

  public static PhaseSaleAuctionV3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhaseSaleAuctionV3ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhaseSaleAuctionV3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhaseSaleAuctionV3ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
