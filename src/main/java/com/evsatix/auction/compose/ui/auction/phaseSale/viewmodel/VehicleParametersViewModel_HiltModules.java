/*
 * Registers VehicleParametersViewModel in two maps keyed by its class. KeyModule adds a constant
 * true entry that marks the class for Hilt's view model lookup. BindsModule maps the same key to
 * the injected instance, exposed as ViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VehicleParametersViewModel_HiltModules {
  private VehicleParametersViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VehicleParametersViewModel.class)
    public static boolean provide() {
      // The value never varies, so entries in this map differ only by their class key.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VehicleParametersViewModel.class)
    public abstract ViewModel binds(VehicleParametersViewModel vm);
  }
}
