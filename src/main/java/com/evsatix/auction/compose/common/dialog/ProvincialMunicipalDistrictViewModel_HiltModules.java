/*
 * Declares two Dagger modules that both add map entries keyed lazily by the
 * ProvincialMunicipalDistrictViewModel class. BindsModule maps that class to the view model
 * instance typed as ViewModel. KeyModule maps the same class to true, so the class also appears in
 * a key map.
 */
package com.evsatix.auction.compose.common.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProvincialMunicipalDistrictViewModel_HiltModules {
  private ProvincialMunicipalDistrictViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProvincialMunicipalDistrictViewModel.class)
    public abstract ViewModel binds(ProvincialMunicipalDistrictViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProvincialMunicipalDistrictViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
