/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean> that always yields true, through one
 * lazily created shared instance.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog;

import dagger.internal.Factory;

public final class MemberLevelDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide() is autoboxed into the Boolean that Factory requires.
    return provide();
  }

  public static MemberLevelDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method rather than repeating the constant here.
    return MemberLevelDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MemberLevelDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberLevelDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
