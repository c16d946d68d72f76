/*
 * Dagger factory for MaintenanceRecordViewModel. create() returns one shared factory, and every
 * get() calls newInstance(), which builds a new view model with no arguments.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.viewModel;

import dagger.internal.Factory;

public final class MaintenanceRecordViewModel_Factory implements Factory<MaintenanceRecordViewModel> {
  @Override
  public MaintenanceRecordViewModel get() {
    return newInstance();
  }

  public static MaintenanceRecordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaintenanceRecordViewModel newInstance() {
    return new MaintenanceRecordViewModel();
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final MaintenanceRecordViewModel_Factory INSTANCE = new MaintenanceRecordViewModel_Factory();
  }
}
