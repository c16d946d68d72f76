package com.evsatix.auction.compose.ui.saleCar.viewModel;

/**
 * Holds the view model's class name used as the lazy class map key.
 */
public final class DraftListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DraftListViewModel keepFieldType;

  /**
   * Must equal the key class's fully qualified name, or lookups miss.
   */
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.saleCar.viewModel.DraftListViewModel";
}
