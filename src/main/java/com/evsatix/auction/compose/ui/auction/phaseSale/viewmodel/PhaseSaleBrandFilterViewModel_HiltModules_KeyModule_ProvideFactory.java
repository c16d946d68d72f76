/*
 * Lets Dagger read the KeyModule value: get() boxes the result of provide(), which forwards to
 * PhaseSaleBrandFilterViewModel_HiltModules.KeyModule.provide() and so is always true, and
 * create() returns one shared instance.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleBrandFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes the boolean, because Factory is typed on the Boolean wrapper.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhaseSaleBrandFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhaseSaleBrandFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhaseSaleBrandFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhaseSaleBrandFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
