/*
 * Supplies AddVehicleImagesViewModel to Dagger as a Factory: get delegates to newInstance, which
 * runs the no-argument constructor, so every get returns a new object while the factory is shared.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddVehicleImagesViewModel_Factory implements Factory<AddVehicleImagesViewModel> {
  @Override
  public AddVehicleImagesViewModel get() {
    return newInstance();
  }

  public static AddVehicleImagesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddVehicleImagesViewModel newInstance() {
    return new AddVehicleImagesViewModel();
  }

  // The JVM initializes this holder only when create first reads INSTANCE, so one factory is built
  // lazily, once, with no explicit locking.
  private static final class InstanceHolder {
    static final AddVehicleImagesViewModel_Factory INSTANCE = new AddVehicleImagesViewModel_Factory();
  }
}
