/*
 * Places ReceivingAddressViewModel into two class-keyed Dagger maps. The binds module maps the key
 * to the view model typed as ViewModel, and the key module maps the same key to true.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceivingAddressViewModel_HiltModules {
  private ReceivingAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding: Dagger supplies the view model and stores it as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReceivingAddressViewModel.class)
    public abstract ViewModel binds(ReceivingAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReceivingAddressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
