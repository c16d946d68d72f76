/*
 * Keeps the view model's fully qualified class name as a string, alongside a static field of that
 * type.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

public final class ScrapParticipateSaleShootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScrapParticipateSaleShootViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapParticipateSaleShootViewModel";
}
