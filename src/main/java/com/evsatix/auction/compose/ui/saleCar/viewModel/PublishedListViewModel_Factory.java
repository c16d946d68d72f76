/*
 * Dagger factory for PublishedListViewModel: the constructor takes no dependencies, so get()
 * simply calls newInstance() and returns a new view model each time.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

public final class PublishedListViewModel_Factory implements Factory<PublishedListViewModel> {
  @Override
  public PublishedListViewModel get() {
    return newInstance();
  }

  public static PublishedListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishedListViewModel newInstance() {
    return new PublishedListViewModel();
  }

  /**
   * Single shared factory, created lazily when create() is first called.
   */
  private static final class InstanceHolder {
    static final PublishedListViewModel_Factory INSTANCE = new PublishedListViewModel_Factory();
  }
}
