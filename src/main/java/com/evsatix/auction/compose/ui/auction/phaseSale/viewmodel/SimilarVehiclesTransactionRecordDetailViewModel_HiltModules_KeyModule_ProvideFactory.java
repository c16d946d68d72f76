/*
 * Adapts SimilarVehiclesTransactionRecordDetailViewModel_HiltModules.KeyModule.provide() to
 * Factory<Boolean>. get() boxes the primitive from the static provide(), which forwards to the
 * module method, so every call yields true. create() returns one shared factory that holds no
 * state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class SimilarVehiclesTransactionRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimilarVehiclesTransactionRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimilarVehiclesTransactionRecordDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This instance is created only when create() first touches the holder, and the JVM guarantees
   * that happens once.
   */
  private static final class InstanceHolder {
    static final SimilarVehiclesTransactionRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimilarVehiclesTransactionRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
