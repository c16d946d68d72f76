/*
 * Contributes PublishedDetailViewModel to two Dagger maps keyed lazily by class name. KeyModule
 * adds a constant boolean true, and BindsModule maps the key to the view model itself, typed as
 * ViewModel.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PublishedDetailViewModel_HiltModules {
  private PublishedDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PublishedDetailViewModel.class)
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
    @LazyClassKey(PublishedDetailViewModel.class)
    public abstract ViewModel binds(PublishedDetailViewModel vm);
  }
}
