/*
 * Puts MinePreferenceFilterListViewModel into two class-keyed Dagger maps. BindsModule maps the
 * key to the view model, seen as a ViewModel, and KeyModule maps the same key to true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MinePreferenceFilterListViewModel_HiltModules {
  private MinePreferenceFilterListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MinePreferenceFilterListViewModel.class)
    public abstract ViewModel binds(MinePreferenceFilterListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MinePreferenceFilterListViewModel.class)
    public static boolean provide() {
      // A constant value: the presence of the key is all this entry says.
      return true;
    }
  }
}
