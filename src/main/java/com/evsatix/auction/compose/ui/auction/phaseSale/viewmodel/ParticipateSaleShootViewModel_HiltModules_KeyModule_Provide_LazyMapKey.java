/*
 * Holds the class name used as the lazy key of the KeyModule entry for
 * ParticipateSaleShootViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class ParticipateSaleShootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ParticipateSaleShootViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.ParticipateSaleShootViewModel";
}
