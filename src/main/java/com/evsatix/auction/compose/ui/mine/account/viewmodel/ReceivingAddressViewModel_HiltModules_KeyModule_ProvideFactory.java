/*
 * Adapts KeyModule.provide() to a Factory of Boolean. create() gives one shared, lazily built
 * instance, and get() boxes the result, always true.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

import dagger.internal.Factory;

public final class ReceivingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceivingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the flag is defined only in KeyModule.
   */
  public static boolean provide() {
    return ReceivingAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReceivingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceivingAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
