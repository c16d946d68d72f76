/*
 * Wraps KeyModule.provide() as a Factory of Boolean. create() returns one lazily built shared
 * instance, and get() boxes whatever provide() returns, which is always true.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import dagger.internal.Factory;

public final class ScrapParticipateSaleShootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScrapParticipateSaleShootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method instead of repeating its body, so the factory and the module
   * cannot drift apart.
   */
  public static boolean provide() {
    return ScrapParticipateSaleShootViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScrapParticipateSaleShootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrapParticipateSaleShootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
