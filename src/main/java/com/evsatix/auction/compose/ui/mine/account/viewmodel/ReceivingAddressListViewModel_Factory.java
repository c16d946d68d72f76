/*
 * Gives Dagger a Factory for ReceivingAddressListViewModel. create() always returns the same
 * lazily built factory, and get() makes a new view model with no arguments.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

import dagger.internal.Factory;

public final class ReceivingAddressListViewModel_Factory implements Factory<ReceivingAddressListViewModel> {
  @Override
  public ReceivingAddressListViewModel get() {
    return newInstance();
  }

  public static ReceivingAddressListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceivingAddressListViewModel newInstance() {
    return new ReceivingAddressListViewModel();
  }

  /**
   * This holder is initialised only when create() first touches it, so INSTANCE is built lazily.
   */
  private static final class InstanceHolder {
    static final ReceivingAddressListViewModel_Factory INSTANCE = new ReceivingAddressListViewModel_Factory();
  }
}
