/*
 * Supplies ApplyTransferDepositViewModel to Dagger as a Factory: get delegates to newInstance,
 * which runs the no-argument constructor, so every get returns a new object while the factory is
 * shared.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyTransferDepositViewModel_Factory implements Factory<ApplyTransferDepositViewModel> {
  @Override
  public ApplyTransferDepositViewModel get() {
    return newInstance();
  }

  public static ApplyTransferDepositViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplyTransferDepositViewModel newInstance() {
    return new ApplyTransferDepositViewModel();
  }

  // The JVM initializes this holder only when create first reads INSTANCE, so the factory is built
  // lazily and exactly once.
  private static final class InstanceHolder {
    static final ApplyTransferDepositViewModel_Factory INSTANCE = new ApplyTransferDepositViewModel_Factory();
  }
}
