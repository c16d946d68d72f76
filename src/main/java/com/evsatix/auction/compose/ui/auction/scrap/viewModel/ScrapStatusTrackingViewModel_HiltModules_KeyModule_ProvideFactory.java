/*
 * Exposes KeyModule.provide() as a Factory of Boolean. One shared instance comes from create(),
 * and get() returns provide() boxed, always true.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import dagger.internal.Factory;

public final class ScrapStatusTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScrapStatusTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls through to the module so the flag value is defined in one place.
   */
  public static boolean provide() {
    return ScrapStatusTrackingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScrapStatusTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrapStatusTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
