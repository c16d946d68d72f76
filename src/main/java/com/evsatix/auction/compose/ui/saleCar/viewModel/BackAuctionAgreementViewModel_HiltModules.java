/*
 * Registers BackAuctionAgreementViewModel in two Dagger map multibindings under the same class
 * key: BindsModule maps it to the instance typed as ViewModel, KeyModule maps it to true.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BackAuctionAgreementViewModel_HiltModules {
  private BackAuctionAgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BackAuctionAgreementViewModel.class)
    public abstract ViewModel binds(BackAuctionAgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BackAuctionAgreementViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry only signals that the key is present in the map.
      return true;
    }
  }
}
