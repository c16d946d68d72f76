/*
 * Supplies ScrapParticipateSaleShootViewModel instances through Dagger's Factory interface:
 * create() hands out one shared factory, and each get() builds a fresh view model with no
 * arguments.
 */
package com.evsatix.auction.compose.ui.auction.scrap.viewModel;

import dagger.internal.Factory;

public final class ScrapParticipateSaleShootViewModel_Factory implements Factory<ScrapParticipateSaleShootViewModel> {
  @Override
  public ScrapParticipateSaleShootViewModel get() {
    return newInstance();
  }

  public static ScrapParticipateSaleShootViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrapParticipateSaleShootViewModel newInstance() {
    return new ScrapParticipateSaleShootViewModel();
  }

  /**
   * The holder class is only initialised on the first create() call, so the shared factory is
   * built lazily and just once by the JVM.
   */
  private static final class InstanceHolder {
    static final ScrapParticipateSaleShootViewModel_Factory INSTANCE = new ScrapParticipateSaleShootViewModel_Factory();
  }
}
