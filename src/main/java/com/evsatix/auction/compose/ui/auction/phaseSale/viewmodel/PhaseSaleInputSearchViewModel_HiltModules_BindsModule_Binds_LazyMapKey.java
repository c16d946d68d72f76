/*
 * Holds the string key naming PhaseSaleInputSearchViewModel for the BindsModule binds entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleInputSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned, so it stays null; it is declared only for its type.
   */
  static PhaseSaleInputSearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleInputSearchViewModel";
}
