/*
 * Registers DraftListViewModel with Dagger through two map contributions keyed lazily by class
 * name. One is a constant boolean entry from KeyModule, the other binds the view model itself into
 * a map of ViewModel through BindsModule.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DraftListViewModel_HiltModules {
  private DraftListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DraftListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DraftListViewModel.class)
    public abstract ViewModel binds(DraftListViewModel vm);
  }
}
