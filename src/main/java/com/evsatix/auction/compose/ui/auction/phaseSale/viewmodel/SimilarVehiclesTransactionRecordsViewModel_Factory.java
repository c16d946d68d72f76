/*
 * Creates SimilarVehiclesTransactionRecordsViewModel for injection. Because the constructor takes
 * no arguments, get() calls newInstance() and returns a new view model every time. create() always
 * returns the same factory, which is built lazily in a nested holder class.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class SimilarVehiclesTransactionRecordsViewModel_Factory implements Factory<SimilarVehiclesTransactionRecordsViewModel> {
  @Override
  public SimilarVehiclesTransactionRecordsViewModel get() {
    return newInstance();
  }

  public static SimilarVehiclesTransactionRecordsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimilarVehiclesTransactionRecordsViewModel newInstance() {
    return new SimilarVehiclesTransactionRecordsViewModel();
  }

  private static final class InstanceHolder {
    static final SimilarVehiclesTransactionRecordsViewModel_Factory INSTANCE = new SimilarVehiclesTransactionRecordsViewModel_Factory();
  }
}
