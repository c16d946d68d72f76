/*
 * Pairs the view model's fully qualified name, as a string, with a static field of its type.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

public final class ReceivingAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReceivingAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.mine.account.viewmodel.ReceivingAddressViewModel";
}
