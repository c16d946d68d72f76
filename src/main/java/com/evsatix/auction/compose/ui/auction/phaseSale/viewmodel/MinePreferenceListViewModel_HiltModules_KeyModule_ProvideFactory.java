/*
 * Turns KeyModule.provide() into a Dagger Factory of Boolean. create() gives one shared factory,
 * and get() returns true for the map entry keyed by MinePreferenceListViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinePreferenceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean is boxed to Boolean.TRUE.
    return provide();
  }

  public static MinePreferenceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MinePreferenceListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MinePreferenceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MinePreferenceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
