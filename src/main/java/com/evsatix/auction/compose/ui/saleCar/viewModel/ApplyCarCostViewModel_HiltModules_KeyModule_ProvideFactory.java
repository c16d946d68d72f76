/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: get autoboxes the constant true, and
 * create returns one shared instance kept lazily in InstanceHolder.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyCarCostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplyCarCostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static shortcut to the module method; always yields true.
  public static boolean provide() {
    return ApplyCarCostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ApplyCarCostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyCarCostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
