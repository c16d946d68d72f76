/*
 * Wraps SimilarVehiclesTransactionRecordsViewModel_HiltModules.KeyModule.provide() as a
 * Factory<Boolean>, so its constant true value can be requested like any other dependency. get()
 * boxes the result of the static provide(), and create() returns one shared factory.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class SimilarVehiclesTransactionRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimilarVehiclesTransactionRecordsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimilarVehiclesTransactionRecordsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy singleton: class initialization runs once, on the first create() call, and is
   * thread-safe.
   */
  private static final class InstanceHolder {
    static final SimilarVehiclesTransactionRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimilarVehiclesTransactionRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
