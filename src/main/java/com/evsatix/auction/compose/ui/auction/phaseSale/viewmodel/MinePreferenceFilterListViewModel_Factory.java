/*
 * Gives Dagger MinePreferenceFilterListViewModel objects. The container takes the single factory
 * from create(), and each get() call builds a fresh view model through newInstance().
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinePreferenceFilterListViewModel_Factory implements Factory<MinePreferenceFilterListViewModel> {
  @Override
  public MinePreferenceFilterListViewModel get() {
    return newInstance();
  }

  public static MinePreferenceFilterListViewModel_Factory create() {
    // The same instance comes back on every call, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static MinePreferenceFilterListViewModel newInstance() {
    return new MinePreferenceFilterListViewModel();
  }

  private static final class InstanceHolder {
    static final MinePreferenceFilterListViewModel_Factory INSTANCE = new MinePreferenceFilterListViewModel_Factory();
  }
}
