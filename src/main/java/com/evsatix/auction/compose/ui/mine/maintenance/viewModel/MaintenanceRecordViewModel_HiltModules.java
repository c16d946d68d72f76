/*
 * Dagger modules that register MaintenanceRecordViewModel under a lazy class key in two maps.
 * KeyModule maps that key to true, and BindsModule maps the same key to the view model instance as
 * a ViewModel.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MaintenanceRecordViewModel_HiltModules {
  private MaintenanceRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MaintenanceRecordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MaintenanceRecordViewModel.class)
    public abstract ViewModel binds(MaintenanceRecordViewModel viewModel);
  }
}
