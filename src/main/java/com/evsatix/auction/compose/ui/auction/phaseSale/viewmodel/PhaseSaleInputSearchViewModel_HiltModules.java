/*
 * Registers PhaseSaleInputSearchViewModel under one lazy class key in two Dagger map
 * multibindings: BindsModule maps it to the view-model instance, and KeyModule maps it to true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhaseSaleInputSearchViewModel_HiltModules {
  private PhaseSaleInputSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the view-model itself, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhaseSaleInputSearchViewModel.class)
    public abstract ViewModel binds(PhaseSaleInputSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true merely marks the key as bound.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhaseSaleInputSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
