/*
 * Adds MinePreferenceFilterViewModel to two Dagger maps under its class name. BindsModule maps it
 * to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MinePreferenceFilterViewModel_HiltModules {
  private MinePreferenceFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MinePreferenceFilterViewModel.class)
    public abstract ViewModel binds(MinePreferenceFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MinePreferenceFilterViewModel.class)
    public static boolean provide() {
      // Always true, so the entry marks only that the key is present.
      return true;
    }
  }
}
