package com.evsatix.auction.compose.common.dialog;

public final class ProvincialMunicipalDistrictViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the key name below stays valid.
  static ProvincialMunicipalDistrictViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, or the key lookup misses.
   */
  public static String lazyClassKeyName =
      "com.evsatix.auction.compose.common.dialog.ProvincialMunicipalDistrictViewModel";
}
