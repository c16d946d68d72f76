/*
 * Registers KilometerInquiryRecordViewModel in two Dagger maps keyed by its class name.
 * BindsModule maps the key to the view model itself, seen as a ViewModel, and KeyModule maps the
 * same key to true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KilometerInquiryRecordViewModel_HiltModules {
  private KilometerInquiryRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KilometerInquiryRecordViewModel.class)
    public abstract ViewModel binds(KilometerInquiryRecordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KilometerInquiryRecordViewModel.class)
    public static boolean provide() {
      // The value never changes, so this entry records only that the key is present.
      return true;
    }
  }
}
