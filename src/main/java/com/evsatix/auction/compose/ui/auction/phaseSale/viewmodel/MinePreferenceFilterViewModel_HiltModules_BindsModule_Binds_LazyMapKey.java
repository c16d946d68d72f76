/*
 * Names the view model whose class name keys the BindsModule map entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

@SuppressWarnings("ClassNameShadowing")
public final class MinePreferenceFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MinePreferenceFilterViewModel keepFieldType;

  /**
   * Must stay identical to the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel";
}
