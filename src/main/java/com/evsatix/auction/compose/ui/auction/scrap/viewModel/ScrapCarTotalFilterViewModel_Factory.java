/*
 * Supplies ScrapCarTotalFilterViewModel instances to Dagger. Each get or newInstance call builds a
 * new view model with no arguments, while create returns one shared factory.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import dagger.internal.Factory;

public final class ScrapCarTotalFilterViewModel_Factory implements Factory<ScrapCarTotalFilterViewModel> {
  @Override
  public ScrapCarTotalFilterViewModel get() {
    return newInstance();
  }

  public static ScrapCarTotalFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrapCarTotalFilterViewModel newInstance() {
    return new ScrapCarTotalFilterViewModel();
  }

  /**
   * INSTANCE is built once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    static final ScrapCarTotalFilterViewModel_Factory INSTANCE = new ScrapCarTotalFilterViewModel_Factory();
  }
}
