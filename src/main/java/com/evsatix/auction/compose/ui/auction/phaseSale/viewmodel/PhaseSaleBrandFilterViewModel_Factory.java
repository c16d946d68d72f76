/*
 * Creates PhaseSaleBrandFilterViewModel for Dagger: get() calls newInstance(), which runs the
 * no-argument constructor, so each get() returns a fresh view-model.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleBrandFilterViewModel_Factory implements Factory<PhaseSaleBrandFilterViewModel> {
  @Override
  public PhaseSaleBrandFilterViewModel get() {
    return newInstance();
  }

  public static PhaseSaleBrandFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhaseSaleBrandFilterViewModel newInstance() {
    return new PhaseSaleBrandFilterViewModel();
  }

  /**
   * The nested holder is initialized only on the first create(), so class loading builds the one
   * shared factory exactly once.
   */
  private static final class InstanceHolder {
    static final PhaseSaleBrandFilterViewModel_Factory INSTANCE = new PhaseSaleBrandFilterViewModel_Factory();
  }
}
