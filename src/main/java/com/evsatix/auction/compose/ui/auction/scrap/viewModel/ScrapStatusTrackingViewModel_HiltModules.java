/*
 * Adds ScrapStatusTrackingViewModel to two class-keyed Dagger maps. The binds module maps the
 * class key to the view model cast up to ViewModel, and the key module maps the same class key to
 * a true flag.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScrapStatusTrackingViewModel_HiltModules {
  private ScrapStatusTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the argument and stores it under ViewModel, with no extra
     * code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScrapStatusTrackingViewModel.class)
    public abstract ViewModel binds(ScrapStatusTrackingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScrapStatusTrackingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
