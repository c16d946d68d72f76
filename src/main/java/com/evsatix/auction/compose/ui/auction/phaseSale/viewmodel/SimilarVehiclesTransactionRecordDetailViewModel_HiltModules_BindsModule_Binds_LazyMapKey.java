/*
 * Holds the binds-module map key for SimilarVehiclesTransactionRecordDetailViewModel as its fully
 * qualified class name string, while the typed field keeps the class referenced.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class SimilarVehiclesTransactionRecordDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SimilarVehiclesTransactionRecordDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.SimilarVehiclesTransactionRecordDetailViewModel";
}
