/*
 * Binds MinePreferenceListViewModel into two Dagger maps keyed by its class name. BindsModule maps
 * the key to the view model as a ViewModel, and KeyModule maps the same key to the constant true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MinePreferenceListViewModel_HiltModules {
  private MinePreferenceListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MinePreferenceListViewModel.class)
    public abstract ViewModel binds(MinePreferenceListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MinePreferenceListViewModel.class)
    public static boolean provide() {
      // The value is fixed; the entry conveys only that the key exists.
      return true;
    }
  }
}
