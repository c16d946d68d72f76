/*
 * Carries the class name used as the lazy key of the KeyModule entry for
 * KilometerInquiryRecordViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class KilometerInquiryRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KilometerInquiryRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.KilometerInquiryRecordViewModel";
}
