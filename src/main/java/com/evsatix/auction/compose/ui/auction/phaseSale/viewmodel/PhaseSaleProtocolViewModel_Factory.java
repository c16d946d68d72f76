/*
 * Creates PhaseSaleProtocolViewModel for Dagger: get() calls newInstance(), which invokes the
 * no-argument constructor, so each call returns a separate object.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PhaseSaleProtocolViewModel_Factory implements Factory<PhaseSaleProtocolViewModel> {
  @Override
  public PhaseSaleProtocolViewModel get() {
    return newInstance();
  }

  public static PhaseSaleProtocolViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhaseSaleProtocolViewModel newInstance() {
    return new PhaseSaleProtocolViewModel();
  }

  /**
   * Lazily held singleton: it is first built when create() loads this nested class.
   */
  private static final class InstanceHolder {
    static final PhaseSaleProtocolViewModel_Factory INSTANCE = new PhaseSaleProtocolViewModel_Factory();
  }
}
