/*
 * Stores VehicleMaintenanceCheckViewModel's fully qualified name as the lazy map key string, and
 * keeps a field typed to that class.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.dialog;

public final class VehicleMaintenanceCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.mine.maintenance.dialog.VehicleMaintenanceCheckViewModel";

  static VehicleMaintenanceCheckViewModel keepFieldType;
}
