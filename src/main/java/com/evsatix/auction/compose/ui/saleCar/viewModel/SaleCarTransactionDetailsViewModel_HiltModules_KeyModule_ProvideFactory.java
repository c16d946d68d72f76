/*
 * Exposes KeyModule's constant true for SaleCarTransactionDetailsViewModel as a Dagger Factory of
 * Boolean. get() boxes the static provide() result, which forwards to KeyModule.provide(), and
 * create() returns one shared instance.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

public final class SaleCarTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SaleCarTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SaleCarTransactionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SaleCarTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaleCarTransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
