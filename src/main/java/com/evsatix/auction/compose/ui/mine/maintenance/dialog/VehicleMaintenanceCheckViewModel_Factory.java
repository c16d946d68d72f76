/*
 * Dagger factory for VehicleMaintenanceCheckViewModel: create() hands out one shared factory, and
 * each get() goes through newInstance() to build a new view model with no arguments.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.dialog;

import dagger.internal.Factory;

public final class VehicleMaintenanceCheckViewModel_Factory implements Factory<VehicleMaintenanceCheckViewModel> {
  @Override
  public VehicleMaintenanceCheckViewModel get() {
    return newInstance();
  }

  public static VehicleMaintenanceCheckViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleMaintenanceCheckViewModel newInstance() {
    return new VehicleMaintenanceCheckViewModel();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final VehicleMaintenanceCheckViewModel_Factory INSTANCE = new VehicleMaintenanceCheckViewModel_Factory();
  }
}
