/*
 * Dagger modules placing TransferApplicationViewModel under a lazy class key in two maps.
 * KeyModule stores true for the key, and BindsModule binds the same key to the view model itself
 * as a ViewModel.
 */
package com.evsatix.auction.compose.ui.mine.successCar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferApplicationViewModel_HiltModules {
  private TransferApplicationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferApplicationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferApplicationViewModel.class)
    public abstract ViewModel binds(TransferApplicationViewModel viewModel);
  }
}
