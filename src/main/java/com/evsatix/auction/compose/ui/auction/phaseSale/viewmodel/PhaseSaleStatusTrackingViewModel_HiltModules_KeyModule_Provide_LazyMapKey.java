/*
 * Names PhaseSaleStatusTrackingViewModel as a string key for the KeyModule provide entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleStatusTrackingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhaseSaleStatusTrackingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleStatusTrackingViewModel";
}
