/*
 * Builds MinePreferenceFilterViewModel objects for Dagger. create() returns one shared factory,
 * and get() makes a new view model on each call with the no-argument constructor.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinePreferenceFilterViewModel_Factory implements Factory<MinePreferenceFilterViewModel> {
  @Override
  public MinePreferenceFilterViewModel get() {
    return newInstance();
  }

  public static MinePreferenceFilterViewModel_Factory create() {
    // The JVM initializes InstanceHolder only when this line first runs, and only once.
    return InstanceHolder.INSTANCE;
  }

  public static MinePreferenceFilterViewModel newInstance() {
    return new MinePreferenceFilterViewModel();
  }

  private static final class InstanceHolder {
    static final MinePreferenceFilterViewModel_Factory INSTANCE = new MinePreferenceFilterViewModel_Factory();
  }
}
