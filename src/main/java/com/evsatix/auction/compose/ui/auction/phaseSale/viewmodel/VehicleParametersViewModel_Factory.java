/*
 * Creates VehicleParametersViewModel for injection. The constructor takes no arguments, so get()
 * returns a new view model on each call through newInstance(), while create() returns one shared
 * factory from a nested holder class.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class VehicleParametersViewModel_Factory implements Factory<VehicleParametersViewModel> {
  @Override
  public VehicleParametersViewModel get() {
    return newInstance();
  }

  public static VehicleParametersViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleParametersViewModel newInstance() {
    return new VehicleParametersViewModel();
  }

  private static final class InstanceHolder {
    static final VehicleParametersViewModel_Factory INSTANCE = new VehicleParametersViewModel_Factory();
  }
}
