/*
 * Registers BeatAuctionViewModel in Hilt's view model maps. BindsModule maps its class key to the
 * instance, while KeyModule maps the same key to true to mark the class as registered.
 */
package com.evsatix.auction.compose.ui.mine.successCar.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BeatAuctionViewModel_HiltModules {
  /**
   * The constructor is private, so the class only groups the two nested modules.
   */
  private BeatAuctionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BeatAuctionViewModel.class)
    public abstract ViewModel binds(BeatAuctionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BeatAuctionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
