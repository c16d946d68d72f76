/*
 * Holds the view model's class name as the lazy map key, with a field typed to that class.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

public final class ScrapCarListV2ViwModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScrapCarListV2ViwModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel";
}
