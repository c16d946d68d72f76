package com.evsatix.auction.compose.ui.auction.component;

public final class ProvincesCityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the key name below stays valid.
  static ProvincesCityViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name, or lookups by key fail.
   */
  public static String lazyClassKeyName =
      "com.evsatix.auction.compose.ui.auction.component.ProvincesCityViewModel";
}
