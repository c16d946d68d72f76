/*
 * Supplies ProvincesCityViewModel instances through the Dagger Factory interface. get() calls
 * newInstance(), which constructs a new view model with no arguments each time. create() returns a
 * single shared factory from the lazily loaded InstanceHolder.
 */
package com.evsatix.auction.compose.ui.auction.component;

import dagger.internal.Factory;

public final class ProvincesCityViewModel_Factory implements Factory<ProvincesCityViewModel> {
  @Override
  public ProvincesCityViewModel get() {
    return newInstance();
  }

  public static ProvincesCityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProvincesCityViewModel newInstance() {
    return new ProvincesCityViewModel();
  }

  private static final class InstanceHolder {
    static final ProvincesCityViewModel_Factory INSTANCE = new ProvincesCityViewModel_Factory();
  }
}
