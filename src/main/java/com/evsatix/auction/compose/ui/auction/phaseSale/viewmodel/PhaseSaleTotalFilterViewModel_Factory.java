/*
 * Creates PhaseSaleTotalFilterViewModel for Dagger: get() calls newInstance(), which runs the
 * no-argument constructor, so each request gets a fresh view-model.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleTotalFilterViewModel_Factory implements Factory<PhaseSaleTotalFilterViewModel> {
  @Override
  public PhaseSaleTotalFilterViewModel get() {
    return newInstance();
  }

  public static PhaseSaleTotalFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhaseSaleTotalFilterViewModel newInstance() {
    return new PhaseSaleTotalFilterViewModel();
  }

  /**
   * Building the single shared factory waits until create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final PhaseSaleTotalFilterViewModel_Factory INSTANCE = new PhaseSaleTotalFilterViewModel_Factory();
  }
}
