/*
 * Holds the class name used as the lazy key of the KeyModule entry for
 * MinePreferenceFilterListViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class MinePreferenceFilterListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MinePreferenceFilterListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterListViewModel";
}
