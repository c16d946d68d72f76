/*
 * Holds SaleCarTransactionDetailsViewModel's fully qualified name as the lazy class key for the
 * BindsModule entry, plus a field of that type.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

public final class SaleCarTransactionDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarTransactionDetailsViewModel";

  static SaleCarTransactionDetailsViewModel keepFieldType;
}
