/*
 * Wraps KeyModule.provide() as a Factory<Boolean> that always returns true, through one lazily
 * created shared instance.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

import dagger.internal.Factory;

public final class MemberLevelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide() is autoboxed to the Boolean that Factory declares.
    return provide();
  }

  public static MemberLevelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module rather than repeating the constant.
    return MemberLevelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MemberLevelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemberLevelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
