/*
 * Supplies MinePreferenceListViewModel objects to Dagger. The shared factory comes from create(),
 * and get() builds a new view model each time through newInstance().
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinePreferenceListViewModel_Factory implements Factory<MinePreferenceListViewModel> {
  @Override
  public MinePreferenceListViewModel get() {
    return newInstance();
  }

  public static MinePreferenceListViewModel_Factory create() {
    // Every caller receives the same factory, made when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static MinePreferenceListViewModel newInstance() {
    return new MinePreferenceListViewModel();
  }

  private static final class InstanceHolder {
    static final MinePreferenceListViewModel_Factory INSTANCE = new MinePreferenceListViewModel_Factory();
  }
}
