/*
 * Wraps the KeyModule flag for Dagger: provide() forwards to
 * PhaseSaleInputSearchViewModel_HiltModules.KeyModule.provide(), which is always true; get() boxes
 * that value, and create() returns one shared instance.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleInputSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxing is needed here because Factory<Boolean> must return the wrapper type.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhaseSaleInputSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhaseSaleInputSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PhaseSaleInputSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhaseSaleInputSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
