/*
 * The string key naming PhaseSaleProtocolViewModel for the KeyModule provide entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleProtocolViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhaseSaleProtocolViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleProtocolViewModel";
}
