/*
 * Names the view model whose class name keys the BindsModule map entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

@SuppressWarnings("ClassNameShadowing")
public final class KilometerInquiryRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KilometerInquiryRecordViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.KilometerInquiryRecordViewModel";
}
