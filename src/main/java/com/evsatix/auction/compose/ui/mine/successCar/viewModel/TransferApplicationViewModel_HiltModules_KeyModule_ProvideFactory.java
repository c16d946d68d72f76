/*
 * Dagger factory for the Boolean contributed by KeyModule. create() returns one shared instance,
 * and get() boxes the result of KeyModule.provide(), which is always true.
 */
package com.evsatix.auction.compose.ui.mine.successCar.viewModel;

import dagger.internal.Factory;

public final class TransferApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferApplicationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single factory instance only when INSTANCE is first read.
   */
  private static final class InstanceHolder {
    static final TransferApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
