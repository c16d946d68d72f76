/*
 * Names PhaseSaleAuctionV3ViewModel as a string map key, so the class need not be loaded to build
 * the map.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleAuctionV3ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhaseSaleAuctionV3ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel";
}
