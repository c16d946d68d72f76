/*
 * Supplies DraftListViewModel to Dagger as a Factory: get delegates to newInstance, which runs the
 * no-argument constructor, so every get returns a new object while the factory is shared.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftListViewModel_Factory implements Factory<DraftListViewModel> {
  @Override
  public DraftListViewModel get() {
    return newInstance();
  }

  public static DraftListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftListViewModel newInstance() {
    return new DraftListViewModel();
  }

  // The JVM initializes this holder only when create first reads INSTANCE, so the factory is built
  // lazily and exactly once.
  private static final class InstanceHolder {
    static final DraftListViewModel_Factory INSTANCE = new DraftListViewModel_Factory();
  }
}
