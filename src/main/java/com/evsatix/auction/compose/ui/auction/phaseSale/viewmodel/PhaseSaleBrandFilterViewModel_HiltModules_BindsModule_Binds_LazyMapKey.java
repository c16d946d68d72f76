/*
 * Names PhaseSaleBrandFilterViewModel as a string key for the BindsModule binds entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleBrandFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned, so it stays null; it exists only for its declared type.
   */
  static PhaseSaleBrandFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleBrandFilterViewModel";
}
