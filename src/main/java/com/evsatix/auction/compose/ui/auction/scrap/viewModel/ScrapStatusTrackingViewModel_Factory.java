/*
 * Builds ScrapStatusTrackingViewModel objects for Dagger. create() returns a single lazily created
 * factory, while each get() or newInstance() call makes a new view model with no arguments.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import dagger.internal.Factory;

public final class ScrapStatusTrackingViewModel_Factory implements Factory<ScrapStatusTrackingViewModel> {
  @Override
  public ScrapStatusTrackingViewModel get() {
    return newInstance();
  }

  public static ScrapStatusTrackingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrapStatusTrackingViewModel newInstance() {
    return new ScrapStatusTrackingViewModel();
  }

  /**
   * Class initialisation of this holder happens on first access, which makes INSTANCE a lazy
   * singleton.
   */
  private static final class InstanceHolder {
    static final ScrapStatusTrackingViewModel_Factory INSTANCE = new ScrapStatusTrackingViewModel_Factory();
  }
}
