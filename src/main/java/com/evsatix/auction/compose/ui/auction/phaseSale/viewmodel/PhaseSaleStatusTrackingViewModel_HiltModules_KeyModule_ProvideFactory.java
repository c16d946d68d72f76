/*
 * Presents the KeyModule flag as a Dagger Factory: get() boxes the boolean from provide(), which
 * forwards to PhaseSaleStatusTrackingViewModel_HiltModules.KeyModule.provide() and thus always
 * gives true, and create() returns a shared singleton.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleStatusTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxing turns the primitive true into the Boolean that Factory requires.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhaseSaleStatusTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhaseSaleStatusTrackingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A lazy holder, so the singleton is built on the first create() and reused afterwards.
   */
  private static final class InstanceHolder {
    static final PhaseSaleStatusTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhaseSaleStatusTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
