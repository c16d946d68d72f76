/*
 * Holds the string form of BindsModule's class key, equal to ApplyCarCostViewModel's fully
 * qualified name, next to a field of that type.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyCarCostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.saleCar.viewModel.ApplyCarCostViewModel";

  static ApplyCarCostViewModel keepFieldType;
}
