/*
 * Supplies PhaseSaleStatusTrackingViewModel to Dagger: get() goes through newInstance() to the
 * no-argument constructor, so each call yields a new view-model rather than a cached one.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleStatusTrackingViewModel_Factory implements Factory<PhaseSaleStatusTrackingViewModel> {
  @Override
  public PhaseSaleStatusTrackingViewModel get() {
    return newInstance();
  }

  public static PhaseSaleStatusTrackingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static method lets callers build the view-model without a factory instance.
   */
  public static PhaseSaleStatusTrackingViewModel newInstance() {
    return new PhaseSaleStatusTrackingViewModel();
  }

  /**
   * The holder class is initialized on the first create(), which builds the shared factory once.
   */
  private static final class InstanceHolder {
    static final PhaseSaleStatusTrackingViewModel_Factory INSTANCE = new PhaseSaleStatusTrackingViewModel_Factory();
  }
}
