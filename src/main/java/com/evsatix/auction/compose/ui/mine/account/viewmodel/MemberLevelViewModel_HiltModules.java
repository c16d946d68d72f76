/*
 * Adds MemberLevelViewModel to Hilt's view model maps. BindsModule maps its class key to the
 * instance, and KeyModule maps the same key to true to mark the class as registered.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberLevelViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two nested modules.
   */
  private MemberLevelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MemberLevelViewModel.class)
    public abstract ViewModel binds(MemberLevelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MemberLevelViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
