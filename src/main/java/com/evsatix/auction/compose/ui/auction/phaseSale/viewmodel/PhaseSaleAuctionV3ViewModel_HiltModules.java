/*
 * Places PhaseSaleAuctionV3ViewModel into two Dagger maps keyed by its class name. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhaseSaleAuctionV3ViewModel_HiltModules {
  private PhaseSaleAuctionV3ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhaseSaleAuctionV3ViewModel.class)
    public abstract ViewModel binds(PhaseSaleAuctionV3ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhaseSaleAuctionV3ViewModel.class)
    public static boolean provide() {
      // The value never varies; only the presence of the key carries meaning.
      return true;
    }
  }
}
