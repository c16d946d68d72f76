/*
 * Dagger factory for MyVehicleListViewModel: its constructor takes no arguments, so get()
 * delegates to newInstance() and returns a new view model on every call.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

public final class MyVehicleListViewModel_Factory implements Factory<MyVehicleListViewModel> {
  @Override
  public MyVehicleListViewModel get() {
    return newInstance();
  }

  public static MyVehicleListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyVehicleListViewModel newInstance() {
    return new MyVehicleListViewModel();
  }

  /**
   * Lazily initialised singleton, so create() always returns the same factory.
   */
  private static final class InstanceHolder {
    static final MyVehicleListViewModel_Factory INSTANCE = new MyVehicleListViewModel_Factory();
  }
}
