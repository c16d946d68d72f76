/*
 * Stores the class name used as the lazy key of the KeyModule entry for
 * MinePreferenceListViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class MinePreferenceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MinePreferenceListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel";
}
