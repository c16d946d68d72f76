/*
 * Registers SaleCarTransactionDetailsViewModel in two Dagger maps keyed lazily by its class.
 * BindsModule maps that key to the view model itself as a ViewModel, and KeyModule maps the same
 * key to a boolean.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SaleCarTransactionDetailsViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the two nested modules.
   */
  private SaleCarTransactionDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SaleCarTransactionDetailsViewModel.class)
    public abstract ViewModel binds(SaleCarTransactionDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SaleCarTransactionDetailsViewModel.class)
    public static boolean provide() {
      // Constant value, so this entry only records that the class has a key.
      return true;
    }
  }
}
