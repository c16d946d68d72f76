/*
 * Creates SimilarVehiclesTransactionRecordDetailViewModel for injection. The view model has a
 * no-argument constructor, so get() needs no providers and returns a fresh instance on each call
 * through newInstance(). create() gives out one shared factory, built lazily inside the nested
 * holder class.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class SimilarVehiclesTransactionRecordDetailViewModel_Factory implements Factory<SimilarVehiclesTransactionRecordDetailViewModel> {
  @Override
  public SimilarVehiclesTransactionRecordDetailViewModel get() {
    return newInstance();
  }

  public static SimilarVehiclesTransactionRecordDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimilarVehiclesTransactionRecordDetailViewModel newInstance() {
    return new SimilarVehiclesTransactionRecordDetailViewModel();
  }

  private static final class InstanceHolder {
    static final SimilarVehiclesTransactionRecordDetailViewModel_Factory INSTANCE = new SimilarVehiclesTransactionRecordDetailViewModel_Factory();
  }
}
