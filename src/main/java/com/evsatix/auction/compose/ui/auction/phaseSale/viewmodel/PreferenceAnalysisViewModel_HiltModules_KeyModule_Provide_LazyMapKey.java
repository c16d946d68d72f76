/*
 * Holds the key-module map key for PreferenceAnalysisViewModel as its class name string, while the
 * typed field keeps the class referenced.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PreferenceAnalysisViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PreferenceAnalysisViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PreferenceAnalysisViewModel";
}
