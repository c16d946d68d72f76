package com.evsatix.auction.compose.ui.mine.successCar.viewModel;

/**
 * A proxy type to access the map key for {@link BeatAuctionViewModel}.
 */
public final class BeatAuctionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BeatAuctionViewModel keepFieldType;

  /**
   * Map key; must match the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel";
}
