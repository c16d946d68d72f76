package com.evsatix.auction.compose.ui.saleCar.viewModel;

/**
 * Holds the view model's class name used as the lazy class map key.
 */
public final class ReleaseVehicleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReleaseVehicleViewModel keepFieldType;

  /**
   * Must equal the key class's fully qualified name, or map lookups miss.
   */
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel";
}
