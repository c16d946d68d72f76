/*
 * Adapts VehicleParametersViewModel_HiltModules.KeyModule.provide(), which always returns true, to
 * Factory<Boolean>. get() boxes the value from the static provide(), and create() returns one
 * shared factory that holds no state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class VehicleParametersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleParametersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleParametersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on the first create() call, and JVM class initialization makes that step
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final VehicleParametersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleParametersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
