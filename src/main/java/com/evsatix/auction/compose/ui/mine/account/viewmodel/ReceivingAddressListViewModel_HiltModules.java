/*
 * Enters ReceivingAddressListViewModel into two Dagger maps keyed lazily by its class. BindsModule
 * links the key to the view model as a ViewModel, and KeyModule links the same key to true.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceivingAddressListViewModel_HiltModules {
  private ReceivingAddressListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No object is built here; Dagger passes the injected view model through under its ViewModel
     * supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReceivingAddressListViewModel.class)
    public abstract ViewModel binds(ReceivingAddressListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReceivingAddressListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
