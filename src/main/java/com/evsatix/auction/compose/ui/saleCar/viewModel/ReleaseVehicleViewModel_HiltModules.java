/*
 * Contributes ReleaseVehicleViewModel to two Dagger maps keyed lazily by its class name. KeyModule
 * adds a constant true, and BindsModule binds the view model as a ViewModel value without a
 * provider body.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReleaseVehicleViewModel_HiltModules {
  private ReleaseVehicleViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReleaseVehicleViewModel.class)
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
    @LazyClassKey(ReleaseVehicleViewModel.class)
    public abstract ViewModel binds(ReleaseVehicleViewModel vm);
  }
}
