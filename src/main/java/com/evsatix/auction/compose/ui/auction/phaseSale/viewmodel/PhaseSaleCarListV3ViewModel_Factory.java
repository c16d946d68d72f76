/*
 * Builds PhaseSaleCarListV3ViewModel for Dagger: get() goes through newInstance() to the
 * no-argument constructor, so every call yields a new object.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleCarListV3ViewModel_Factory implements Factory<PhaseSaleCarListV3ViewModel> {
  @Override
  public PhaseSaleCarListV3ViewModel get() {
    return newInstance();
  }

  public static PhaseSaleCarListV3ViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhaseSaleCarListV3ViewModel newInstance() {
    return new PhaseSaleCarListV3ViewModel();
  }

  /**
   * The lazy holder class creates the single factory when create() first touches it.
   */
  private static final class InstanceHolder {
    static final PhaseSaleCarListV3ViewModel_Factory INSTANCE = new PhaseSaleCarListV3ViewModel_Factory();
  }
}
