package com.evsatix.auction.compose.ui.mine.account.dialog;

/**
 * A proxy type to access the map key for {@link MemberLevelDialogViewModel}.
 */
public final class MemberLevelDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MemberLevelDialogViewModel keepFieldType;

  /**
   * Map key; must match the view model's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.evsatix.auction.compose.ui.mine.account.dialog.MemberLevelDialogViewModel";
}
