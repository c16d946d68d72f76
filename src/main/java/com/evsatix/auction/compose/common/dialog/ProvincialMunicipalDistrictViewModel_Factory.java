/*
 * Supplies ProvincialMunicipalDistrictViewModel instances through the Dagger Factory interface.
 * get() delegates to newInstance(), which builds a fresh view model with no arguments on every
 * call. create() instead returns one shared factory held in InstanceHolder.
 */
package com.evsatix.auction.compose.common.dialog;

import dagger.internal.Factory;

public final class ProvincialMunicipalDistrictViewModel_Factory implements Factory<ProvincialMunicipalDistrictViewModel> {
  @Override
  public ProvincialMunicipalDistrictViewModel get() {
    return newInstance();
  }

  public static ProvincialMunicipalDistrictViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvincialMunicipalDistrictViewModel newInstance() {
    return new ProvincialMunicipalDistrictViewModel();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the factory is created
   * lazily and once, without locking.
   */
  private static final class InstanceHolder {
    static final ProvincialMunicipalDistrictViewModel_Factory INSTANCE = new ProvincialMunicipalDistrictViewModel_Factory();
  }
}
