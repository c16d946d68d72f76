/*
 * Adapts KeyModule.provide() to a Dagger Factory of Boolean. create() returns a single shared
 * factory, and get() supplies true for the map entry keyed by MinePreferenceFilterViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinePreferenceFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing yields Boolean.TRUE.
    return provide();
  }

  public static MinePreferenceFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MinePreferenceFilterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MinePreferenceFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MinePreferenceFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
