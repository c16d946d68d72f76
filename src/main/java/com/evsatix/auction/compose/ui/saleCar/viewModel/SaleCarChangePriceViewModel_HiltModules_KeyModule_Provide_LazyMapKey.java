package com.evsatix.auction.compose.ui.saleCar.viewModel;

/**
 * Holds the view model's class name used as the lazy class map key.
 */
public final class SaleCarChangePriceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SaleCarChangePriceViewModel keepFieldType;

  /**
   * Must equal the key class's fully qualified name, or map lookups miss.
   */
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarChangePriceViewModel";
}
