/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes provide's value, and create
 * returns one shared instance held in InstanceHolder.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import dagger.internal.Factory;

public final class ScrapCarListV2ViwModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScrapCarListV2ViwModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns KeyModule.provide's value, which is true.
   */
  public static boolean provide() {
    return ScrapCarListV2ViwModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScrapCarListV2ViwModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrapCarListV2ViwModel_HiltModules_KeyModule_ProvideFactory();
  }
}
