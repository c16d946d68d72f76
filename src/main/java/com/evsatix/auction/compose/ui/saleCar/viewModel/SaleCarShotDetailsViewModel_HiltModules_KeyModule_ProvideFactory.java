/*
 * Supplies the boolean map entry that KeyModule provides for SaleCarShotDetailsViewModel as a
 * Dagger Factory. get() boxes the static provide() result, which forwards to KeyModule.provide().
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

public final class SaleCarShotDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SaleCarShotDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SaleCarShotDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory, which the JVM builds when create() first touches this holder
   * class.
   */
  private static final class InstanceHolder {
    static final SaleCarShotDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaleCarShotDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
