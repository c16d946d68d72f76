/*
 * Dagger factory that builds SaleCarTransactionDetailsViewModel with its no-argument constructor.
 * create() always hands back one shared factory, while get() and newInstance() return a new view
 * model on every call.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel;

import dagger.internal.Factory;

public final class SaleCarTransactionDetailsViewModel_Factory implements Factory<SaleCarTransactionDetailsViewModel> {
  @Override
  public SaleCarTransactionDetailsViewModel get() {
    return newInstance();
  }

  public static SaleCarTransactionDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaleCarTransactionDetailsViewModel newInstance() {
    return new SaleCarTransactionDetailsViewModel();
  }

  private static final class InstanceHolder {
    static final SaleCarTransactionDetailsViewModel_Factory INSTANCE = new SaleCarTransactionDetailsViewModel_Factory();
  }
}
