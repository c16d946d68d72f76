/*
 * Registers ScrapInputSearchViewModel in two class-keyed Dagger maps. BindsModule maps the class
 * to the view model, exposed as a ViewModel. KeyModule maps the same class to the constant true.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScrapInputSearchViewModel_HiltModules {
  private ScrapInputSearchViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected view model itself. The lazy key names the class by a string
     * rather than a Class literal.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScrapInputSearchViewModel.class)
    public abstract ViewModel binds(ScrapInputSearchViewModel viewmodel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the entry records only that the class is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScrapInputSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
