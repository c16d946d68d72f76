/*
 * The string key naming PhaseSaleProtocolViewModel for the BindsModule binds entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

public final class PhaseSaleProtocolViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Null, since it is never set; it is kept only for its type.
   */
  static PhaseSaleProtocolViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleProtocolViewModel";
}
