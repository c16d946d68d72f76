/*
 * Keeps TransferApplicationViewModel's fully qualified name as the KeyModule map key string, with
 * a field typed to that class.
 */
package com.evsatix.auction.compose.ui.mine.successCar.viewModel;

public final class TransferApplicationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel";

  static TransferApplicationViewModel keepFieldType;
}
