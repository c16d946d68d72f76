/*
 * Supplies PhaseSaleInputSearchViewModel to Dagger: get() delegates to newInstance(), which calls
 * the no-argument constructor, so each request gets a new view-model.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleInputSearchViewModel_Factory implements Factory<PhaseSaleInputSearchViewModel> {
  @Override
  public PhaseSaleInputSearchViewModel get() {
    return newInstance();
  }

  public static PhaseSaleInputSearchViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhaseSaleInputSearchViewModel newInstance() {
    return new PhaseSaleInputSearchViewModel();
  }

  /**
   * The holder defers building the shared factory until create() first runs, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final PhaseSaleInputSearchViewModel_Factory INSTANCE = new PhaseSaleInputSearchViewModel_Factory();
  }
}
