/*
 * Registers SimilarVehiclesTransactionRecordsViewModel in two maps keyed by its class. KeyModule
 * adds a constant true entry that marks the class for Hilt's view model lookup. BindsModule is
 * abstract and maps the same key to the instance the factory builds, exposed as ViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimilarVehiclesTransactionRecordsViewModel_HiltModules {
  private SimilarVehiclesTransactionRecordsViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SimilarVehiclesTransactionRecordsViewModel.class)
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
    @LazyClassKey(SimilarVehiclesTransactionRecordsViewModel.class)
    public abstract ViewModel binds(SimilarVehiclesTransactionRecordsViewModel vm);
  }
}
