/*
 * Registers MemberLevelDialogViewModel in Hilt's view model maps. BindsModule maps its class key
 * to the injected instance, and KeyModule maps the same key to true to mark the class as
 * registered.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberLevelDialogViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two nested modules.
   */
  private MemberLevelDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberLevelDialogViewModel.class)
    public abstract ViewModel binds(MemberLevelDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberLevelDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
