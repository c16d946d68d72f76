package com.evsatix.auction.compose.common.dialog;

import dagger.internal.Factory;

/**
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. get() boxes the value from provide(),
 * and provide() only forwards to the module, which returns true. create() hands out one shared
 * instance that is created lazily on first use through InstanceHolder.
 */
public final class ProvincialMunicipalDistrictViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProvincialMunicipalDistrictViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProvincialMunicipalDistrictViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProvincialMunicipalDistrictViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProvincialMunicipalDistrictViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
