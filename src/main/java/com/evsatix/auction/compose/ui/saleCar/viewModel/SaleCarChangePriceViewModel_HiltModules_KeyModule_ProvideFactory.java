package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

/**
 * Dagger factory for the boolean entry of SaleCarChangePriceViewModel: get() boxes the primitive
 * from KeyModule.provide(), so it returns true on every call.
 */
public final class SaleCarChangePriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SaleCarChangePriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SaleCarChangePriceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call, and every caller then shares this
   * stateless factory.
   */
  private static final class InstanceHolder {
    static final SaleCarChangePriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaleCarChangePriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
