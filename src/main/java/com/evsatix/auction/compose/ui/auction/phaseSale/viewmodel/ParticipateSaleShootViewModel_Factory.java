/*
 * Creates ParticipateSaleShootViewModel objects for Dagger. create() returns one shared factory,
 * and each get() call constructs a new view model with no arguments.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParticipateSaleShootViewModel_Factory implements Factory<ParticipateSaleShootViewModel> {
  @Override
  public ParticipateSaleShootViewModel get() {
    return newInstance();
  }

  public static ParticipateSaleShootViewModel_Factory create() {
    // InstanceHolder is loaded, and its factory built, only on the first call here.
    return InstanceHolder.INSTANCE;
  }

  public static ParticipateSaleShootViewModel newInstance() {
    return new ParticipateSaleShootViewModel();
  }

  private static final class InstanceHolder {
    static final ParticipateSaleShootViewModel_Factory INSTANCE = new ParticipateSaleShootViewModel_Factory();
  }
}
