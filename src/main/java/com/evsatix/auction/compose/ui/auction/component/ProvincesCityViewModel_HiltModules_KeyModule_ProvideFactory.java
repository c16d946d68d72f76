package com.evsatix.auction.compose.ui.auction.component;

import dagger.internal.Factory;

/**
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. get() boxes provide(), and provide()
 * forwards to the module's method, which returns true. create() returns one shared factory held by
 * InstanceHolder.
 */
public final class ProvincesCityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProvincesCityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProvincesCityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProvincesCityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProvincesCityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
