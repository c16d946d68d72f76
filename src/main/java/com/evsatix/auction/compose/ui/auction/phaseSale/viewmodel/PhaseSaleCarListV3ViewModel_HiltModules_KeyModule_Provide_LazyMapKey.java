/*
 * Names PhaseSaleCarListV3ViewModel as a string key for the KeyModule provide entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleCarListV3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhaseSaleCarListV3ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel";
}
