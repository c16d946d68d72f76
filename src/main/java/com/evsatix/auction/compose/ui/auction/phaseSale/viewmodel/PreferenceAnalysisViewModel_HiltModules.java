/*
 * Registers PreferenceAnalysisViewModel in two maps keyed by its class. KeyModule puts a constant
 * true flag under that key, which marks the class for Hilt's view model lookup. BindsModule maps
 * the same key to the injected instance, typed as ViewModel.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreferenceAnalysisViewModel_HiltModules {
  private PreferenceAnalysisViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PreferenceAnalysisViewModel.class)
    public static boolean provide() {
      // The value never varies, so entries in this map differ only by their class key.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PreferenceAnalysisViewModel.class)
    public abstract ViewModel binds(PreferenceAnalysisViewModel vm);
  }
}
