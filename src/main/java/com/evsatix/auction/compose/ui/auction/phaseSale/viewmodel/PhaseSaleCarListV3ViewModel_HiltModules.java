/*
 * Puts PhaseSaleCarListV3ViewModel into two Dagger map multibindings keyed lazily by its class:
 * BindsModule supplies the view-model as a ViewModel value, and KeyModule supplies true for the
 * same key.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhaseSaleCarListV3ViewModel_HiltModules {
  private PhaseSaleCarListV3ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract method by passing the instance through unchanged as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhaseSaleCarListV3ViewModel.class)
    public abstract ViewModel binds(PhaseSaleCarListV3ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhaseSaleCarListV3ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
