/*
 * Lets Dagger obtain ReceivingAddressViewModel objects. The shared factory comes from create(),
 * and every get() builds a new view model with no arguments.
 */
package com.evsatix.auction.compose.ui.mine.account.viewmodel;

import dagger.internal.Factory;

public final class ReceivingAddressViewModel_Factory implements Factory<ReceivingAddressViewModel> {
  @Override
  public ReceivingAddressViewModel get() {
    return newInstance();
  }

  public static ReceivingAddressViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceivingAddressViewModel newInstance() {
    return new ReceivingAddressViewModel();
  }

  /**
   * Loaded on the first create() call, so the singleton is built lazily by the JVM.
   */
  private static final class InstanceHolder {
    static final ReceivingAddressViewModel_Factory INSTANCE = new ReceivingAddressViewModel_Factory();
  }
}
