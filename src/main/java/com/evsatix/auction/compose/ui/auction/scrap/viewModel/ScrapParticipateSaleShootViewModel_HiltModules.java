/*
 * Registers ScrapParticipateSaleShootViewModel in two Dagger maps keyed lazily by its class.
 * BindsModule maps that key to the view model itself, typed as ViewModel, and KeyModule maps the
 * same key to true.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScrapParticipateSaleShootViewModel_HiltModules {
  private ScrapParticipateSaleShootViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds creates no new object; it exposes the injected view model under its ViewModel
     * supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScrapParticipateSaleShootViewModel.class)
    public abstract ViewModel binds(ScrapParticipateSaleShootViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScrapParticipateSaleShootViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
