/*
 * Holds the string form of KeyModule's class key, which must equal BackAuctionSettingViewModel's
 * fully qualified name, next to a field declared with that type.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackAuctionSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.saleCar.viewModel.BackAuctionSettingViewModel";

  static BackAuctionSettingViewModel keepFieldType;
}
