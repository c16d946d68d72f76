/*
 * Pairs the view model's fully qualified name, as a string, with a static field declared with the
 * view model type.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

public final class ScrapStatusTrackingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScrapStatusTrackingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapStatusTrackingViewModel";
}
