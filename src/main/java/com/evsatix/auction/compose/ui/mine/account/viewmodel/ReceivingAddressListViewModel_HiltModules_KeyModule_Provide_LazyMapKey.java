/*
 * Holds the key module's class name string next to a static field of the view model type.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

public final class ReceivingAddressListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReceivingAddressListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.mine.account.viewmodel.ReceivingAddressListViewModel";
}
