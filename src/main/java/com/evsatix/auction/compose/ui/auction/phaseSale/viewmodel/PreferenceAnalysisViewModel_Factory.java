/*
 * Creates PreferenceAnalysisViewModel for injection. Its constructor takes no arguments, so each
 * get() builds a new view model through newInstance(), while create() returns one shared factory
 * kept in a nested holder class.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PreferenceAnalysisViewModel_Factory implements Factory<PreferenceAnalysisViewModel> {
  @Override
  public PreferenceAnalysisViewModel get() {
    return newInstance();
  }

  public static PreferenceAnalysisViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferenceAnalysisViewModel newInstance() {
    return new PreferenceAnalysisViewModel();
  }

  private static final class InstanceHolder {
    static final PreferenceAnalysisViewModel_Factory INSTANCE = new PreferenceAnalysisViewModel_Factory();
  }
}
