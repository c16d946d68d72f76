/*
 * Holds the key-module map key for PhaseSaleTotalFilterViewModel as its class name string, while
 * the typed field keeps the class referenced.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleTotalFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhaseSaleTotalFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel";
}
