/*
 * Supplies ScrapInputSearchViewModel instances to Dagger. Both get and newInstance build a new
 * view model with no arguments, and create returns one shared factory.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import dagger.internal.Factory;

public final class ScrapInputSearchViewModel_Factory implements Factory<ScrapInputSearchViewModel> {
  @Override
  public ScrapInputSearchViewModel get() {
    return newInstance();
  }

  public static ScrapInputSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrapInputSearchViewModel newInstance() {
    return new ScrapInputSearchViewModel();
  }

  /**
   * INSTANCE is built once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    static final ScrapInputSearchViewModel_Factory INSTANCE = new ScrapInputSearchViewModel_Factory();
  }
}
