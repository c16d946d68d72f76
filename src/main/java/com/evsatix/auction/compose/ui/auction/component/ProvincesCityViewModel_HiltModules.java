/*
 * Declares two Dagger modules for ProvincesCityViewModel, and each contributes a map entry under a
 * lazy class key. BindsModule binds the view model into a map of ViewModel instances. KeyModule
 * puts true under the same class key, marking the class as present.
 */
package com.evsatix.auction.compose.ui.auction.component;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProvincesCityViewModel_HiltModules {
  private ProvincesCityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProvincesCityViewModel.class)
    public abstract ViewModel binds(ProvincesCityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProvincesCityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
