/*
 * Registers ParticipateSaleShootViewModel in two class-keyed Dagger maps. BindsModule maps the key
 * to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ParticipateSaleShootViewModel_HiltModules {
  private ParticipateSaleShootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ParticipateSaleShootViewModel.class)
    public abstract ViewModel binds(ParticipateSaleShootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ParticipateSaleShootViewModel.class)
    public static boolean provide() {
      // A constant, so the entry means only that the key is present.
      return true;
    }
  }
}
