/*
 * Supplies ScrapCarListV2ViwModel instances to Dagger. get and newInstance build a new view model
 * with no arguments, and create returns one shared factory.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import dagger.internal.Factory;

public final class ScrapCarListV2ViwModel_Factory implements Factory<ScrapCarListV2ViwModel> {
  @Override
  public ScrapCarListV2ViwModel get() {
    return newInstance();
  }

  public static ScrapCarListV2ViwModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrapCarListV2ViwModel newInstance() {
    return new ScrapCarListV2ViwModel();
  }

  /**
   * INSTANCE is built once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    static final ScrapCarListV2ViwModel_Factory INSTANCE = new ScrapCarListV2ViwModel_Factory();
  }
}
