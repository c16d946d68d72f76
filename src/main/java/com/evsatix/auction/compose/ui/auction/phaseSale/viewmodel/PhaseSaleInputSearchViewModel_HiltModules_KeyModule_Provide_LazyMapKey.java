/*
 * Names PhaseSaleInputSearchViewModel as a string key for the KeyModule provide entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleInputSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhaseSaleInputSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleInputSearchViewModel";
}
