/*
 * Holds MaintenanceRecordViewModel's fully qualified name as the lazy map key string, plus a field
 * typed to that class.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.viewModel;

public final class MaintenanceRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.mine.maintenance.viewModel.MaintenanceRecordViewModel";

  static MaintenanceRecordViewModel keepFieldType;
}
