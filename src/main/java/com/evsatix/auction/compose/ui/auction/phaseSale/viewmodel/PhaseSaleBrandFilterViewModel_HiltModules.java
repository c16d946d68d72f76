/*
 * Adds PhaseSaleBrandFilterViewModel to two Dagger map multibindings under the same lazy class
 * key: BindsModule maps the key to the view-model itself, and KeyModule maps it to true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhaseSaleBrandFilterViewModel_HiltModules {
  private PhaseSaleBrandFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected instance, upcast to ViewModel, with no wrapping.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhaseSaleBrandFilterViewModel.class)
    public abstract ViewModel binds(PhaseSaleBrandFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only records that this key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhaseSaleBrandFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
