/*
 * A string key naming PhaseSaleBrandFilterViewModel for the KeyModule provide entry, read in place
 * of the loaded class.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleBrandFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhaseSaleBrandFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleBrandFilterViewModel";
}
