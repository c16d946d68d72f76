/*
 * Dagger factory for ReleaseVehicleViewModel: with a no-argument constructor, get() delegates to
 * newInstance() and hands back a fresh view model on every call.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

public final class ReleaseVehicleViewModel_Factory implements Factory<ReleaseVehicleViewModel> {
  @Override
  public ReleaseVehicleViewModel get() {
    return newInstance();
  }

  public static ReleaseVehicleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseVehicleViewModel newInstance() {
    return new ReleaseVehicleViewModel();
  }

  /**
   * Lazily created singleton; create() always returns this instance.
   */
  private static final class InstanceHolder {
    static final ReleaseVehicleViewModel_Factory INSTANCE = new ReleaseVehicleViewModel_Factory();
  }
}
