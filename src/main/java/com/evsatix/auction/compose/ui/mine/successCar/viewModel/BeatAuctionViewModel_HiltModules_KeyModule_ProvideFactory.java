/*
 * Presents KeyModule.provide() to Dagger as a Factory<Boolean> that returns true, through one
 * shared factory built on the first create() call.
 */
package com.evsatix.auction.compose.ui.mine.successCar.viewModel;

import dagger.internal.Factory;

public final class BeatAuctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed into the Boolean that Factory expects.
    return provide();
  }

  public static BeatAuctionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BeatAuctionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BeatAuctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeatAuctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
