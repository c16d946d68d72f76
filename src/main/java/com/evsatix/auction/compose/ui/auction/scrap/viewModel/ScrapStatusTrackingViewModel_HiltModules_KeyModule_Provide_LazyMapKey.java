/*
 * Stores the view model's class name as a string together with a static field of its type.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

public final class ScrapStatusTrackingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScrapStatusTrackingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapStatusTrackingViewModel";
}
