/*
 * Adapts PhaseSaleTotalFilterViewModel_HiltModules.KeyModule.provide() to Factory<Boolean>. get()
 * boxes the result of the static provide(), which forwards to that method, and create() returns
 * one shared factory that holds no state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleTotalFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhaseSaleTotalFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhaseSaleTotalFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on the first create() call, and JVM class initialization makes that step
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final PhaseSaleTotalFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhaseSaleTotalFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
