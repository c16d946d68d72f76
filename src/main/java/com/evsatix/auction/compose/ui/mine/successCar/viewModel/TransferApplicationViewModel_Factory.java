/*
 * Dagger factory for TransferApplicationViewModel. create() returns one shared factory, and each
 * get() calls newInstance() to construct a fresh view model without arguments.
 */
package com.evsatix.auction.compose.ui.mine.successCar.viewModel;

import dagger.internal.Factory;

public final class TransferApplicationViewModel_Factory implements Factory<TransferApplicationViewModel> {
  @Override
  public TransferApplicationViewModel get() {
    return newInstance();
  }

  public static TransferApplicationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferApplicationViewModel newInstance() {
    return new TransferApplicationViewModel();
  }

  /**
   * The holder class defers building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final TransferApplicationViewModel_Factory INSTANCE = new TransferApplicationViewModel_Factory();
  }
}
