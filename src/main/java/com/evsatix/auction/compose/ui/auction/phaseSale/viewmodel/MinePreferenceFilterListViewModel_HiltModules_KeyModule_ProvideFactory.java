/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean. One shared factory comes from
 * create(), and get() yields true for the map entry keyed by MinePreferenceFilterListViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinePreferenceFilterListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean.TRUE.
    return provide();
  }

  public static MinePreferenceFilterListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MinePreferenceFilterListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MinePreferenceFilterListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MinePreferenceFilterListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
