/*
 * Holds the key module's class name as a string, next to a static field of the view model type.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

public final class ScrapParticipateSaleShootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScrapParticipateSaleShootViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapParticipateSaleShootViewModel";
}
