/*
 * Exposes the KeyModule flag as a Dagger Factory: get() boxes provide(), which delegates to
 * PhaseSaleCarListV3ViewModel_HiltModules.KeyModule.provide() and thus always yields true, and
 * create() hands out a shared singleton.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleCarListV3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhaseSaleCarListV3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns whatever KeyModule.provide() returns, which is the constant true.
   */
  public static boolean provide() {
    return PhaseSaleCarListV3ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhaseSaleCarListV3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhaseSaleCarListV3ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
