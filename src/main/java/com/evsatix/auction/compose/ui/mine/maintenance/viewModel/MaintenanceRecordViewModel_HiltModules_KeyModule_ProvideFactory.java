/*
 * Dagger factory supplying the Boolean from KeyModule. create() hands back one shared instance,
 * and get() boxes KeyModule.provide(), which returns true.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.viewModel;

import dagger.internal.Factory;

public final class MaintenanceRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaintenanceRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MaintenanceRecordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single factory instance on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    static final MaintenanceRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaintenanceRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
