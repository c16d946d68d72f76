/*
 * Holds SaleCarShotDetailsViewModel's fully qualified name as a string map key, plus a field typed
 * to that class.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

public final class SaleCarShotDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarShotDetailsViewModel";

  static SaleCarShotDetailsViewModel keepFieldType;
}
