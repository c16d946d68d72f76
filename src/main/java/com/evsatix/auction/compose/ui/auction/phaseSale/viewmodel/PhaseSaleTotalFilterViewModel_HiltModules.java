/*
 * Adds PhaseSaleTotalFilterViewModel to two Dagger map multibindings sharing one lazy class key:
 * BindsModule maps the key to the view-model as a ViewModel, and KeyModule maps it to true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhaseSaleTotalFilterViewModel_HiltModules {
  private PhaseSaleTotalFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view-model instance becomes the map value without any wrapping.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhaseSaleTotalFilterViewModel.class)
    public abstract ViewModel binds(PhaseSaleTotalFilterViewModel vm);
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
    @LazyClassKey(PhaseSaleTotalFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
