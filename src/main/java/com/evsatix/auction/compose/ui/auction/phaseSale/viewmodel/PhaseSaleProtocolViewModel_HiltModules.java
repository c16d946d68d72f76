/*
 * Binds PhaseSaleProtocolViewModel into two Dagger map multibindings sharing a lazy class key:
 * BindsModule gives the view-model as a ViewModel value, and KeyModule gives true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhaseSaleProtocolViewModel_HiltModules {
  private PhaseSaleProtocolViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger passes the instance through unchanged as the map's ViewModel value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhaseSaleProtocolViewModel.class)
    public abstract ViewModel binds(PhaseSaleProtocolViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true, meaning only that this key is registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhaseSaleProtocolViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
