/*
 * Holds the view model's class name as the lazy map key, with a field typed to that class.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

public final class ScrapAuctionV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScrapAuctionV2ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel";
}
