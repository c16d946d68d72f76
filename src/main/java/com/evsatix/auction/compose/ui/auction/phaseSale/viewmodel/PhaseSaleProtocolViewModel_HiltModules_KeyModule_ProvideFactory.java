/*
 * Gives Dagger the KeyModule value: get() boxes provide(), which calls
 * PhaseSaleProtocolViewModel_HiltModules.KeyModule.provide() and so always yields true, while
 * create() reuses one instance.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleProtocolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhaseSaleProtocolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule.provide(), whose only result is true.
   */
  public static boolean provide() {
    return PhaseSaleProtocolViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhaseSaleProtocolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhaseSaleProtocolViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
