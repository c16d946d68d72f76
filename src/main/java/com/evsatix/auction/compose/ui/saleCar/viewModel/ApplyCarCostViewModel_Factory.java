/*
 * Supplies ApplyCarCostViewModel to Dagger as a Factory: get delegates to newInstance, which runs
 * the no-argument constructor, so every get returns a new object while the factory is shared.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyCarCostViewModel_Factory implements Factory<ApplyCarCostViewModel> {
  @Override
  public ApplyCarCostViewModel get() {
    return newInstance();
  }

  public static ApplyCarCostViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyCarCostViewModel newInstance() {
    return new ApplyCarCostViewModel();
  }

  // Lazy holder: INSTANCE is built once, on the first create call, by JVM class initialization.
  private static final class InstanceHolder {
    static final ApplyCarCostViewModel_Factory INSTANCE = new ApplyCarCostViewModel_Factory();
  }
}
