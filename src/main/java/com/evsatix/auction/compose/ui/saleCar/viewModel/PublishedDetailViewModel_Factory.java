/*
 * Dagger factory for PublishedDetailViewModel. newInstance() calls the no-argument constructor, so
 * each get() yields a separate view model rather than a cached one.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

public final class PublishedDetailViewModel_Factory implements Factory<PublishedDetailViewModel> {
  @Override
  public PublishedDetailViewModel get() {
    return newInstance();
  }

  public static PublishedDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishedDetailViewModel newInstance() {
    return new PublishedDetailViewModel();
  }

  /**
   * Holds the single shared factory, built when create() first runs.
   */
  private static final class InstanceHolder {
    static final PublishedDetailViewModel_Factory INSTANCE = new PublishedDetailViewModel_Factory();
  }
}
