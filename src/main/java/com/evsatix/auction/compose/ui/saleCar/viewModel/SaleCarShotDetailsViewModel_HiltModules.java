/*
 * Adds SaleCarShotDetailsViewModel to two Dagger maps keyed lazily by its class name. KeyModule
 * contributes a constant boolean true, and BindsModule binds the view model itself as a ViewModel
 * value through an abstract @Binds method.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SaleCarShotDetailsViewModel_HiltModules {
  private SaleCarShotDetailsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SaleCarShotDetailsViewModel.class)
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
    @LazyClassKey(SaleCarShotDetailsViewModel.class)
    public abstract ViewModel binds(SaleCarShotDetailsViewModel vm);
  }
}
