/*
 * Wraps PreferenceAnalysisViewModel_HiltModules.KeyModule.provide(), which always returns true, as
 * a Factory<Boolean>. Both get() and the static provide() pass that value through, and create()
 * hands back one shared instance.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel;

import dagger.internal.Factory;

public final class PreferenceAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreferenceAnalysisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreferenceAnalysisViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers construction until create() first reads INSTANCE, and class
   * initialization keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    static final PreferenceAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreferenceAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
