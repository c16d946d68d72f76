/*
 * Registers SimilarVehiclesTransactionRecordDetailViewModel in two maps keyed by its class.
 * KeyModule contributes a constant true entry that flags the class for Hilt's view model lookup.
 * BindsModule needs no body: it maps the same key to the instance the factory builds, exposed as
 * ViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimilarVehiclesTransactionRecordDetailViewModel_HiltModules {
  private SimilarVehiclesTransactionRecordDetailViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SimilarVehiclesTransactionRecordDetailViewModel.class)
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
    @LazyClassKey(SimilarVehiclesTransactionRecordDetailViewModel.class)
    public abstract ViewModel binds(SimilarVehiclesTransactionRecordDetailViewModel vm);
  }
}
