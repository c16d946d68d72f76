/*
 * Presents KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared
 * factory, and get() supplies true for the map entry keyed by ParticipateSaleShootViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipateSaleShootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing returns Boolean.TRUE.
    return provide();
  }

  public static ParticipateSaleShootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParticipateSaleShootViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ParticipateSaleShootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParticipateSaleShootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
