/*
 * Holds the key-module map key for SimilarVehiclesTransactionRecordsViewModel as its fully
 * qualified class name string, while the typed field keeps the class referenced.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class SimilarVehiclesTransactionRecordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SimilarVehiclesTransactionRecordsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.SimilarVehiclesTransactionRecordsViewModel";
}
