/*
 * Dagger factory for the Boolean that KeyModule contributes. create() returns one shared instance,
 * and get() boxes the value from KeyModule.provide(), which is always true.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.dialog;

import dagger.internal.Factory;

public final class VehicleMaintenanceCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleMaintenanceCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleMaintenanceCheckViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single factory instance until it is first needed.
   */
  private static final class InstanceHolder {
    static final VehicleMaintenanceCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleMaintenanceCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
