package com.evsatix.auction.compose.ui.mine.account.viewmodel;

/**
 * A proxy type to access the map key for {@link MemberLevelViewModel}.
 */
public final class MemberLevelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MemberLevelViewModel keepFieldType;

  /**
   * Map key; must match the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.mine.account.viewmodel.MemberLevelViewModel";
}
