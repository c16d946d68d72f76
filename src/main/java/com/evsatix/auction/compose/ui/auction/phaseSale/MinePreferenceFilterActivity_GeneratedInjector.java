/*
 * Single-method interface that takes a MinePreferenceFilterActivity instance for dependency
 * injection.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale;

public interface MinePreferenceFilterActivity_GeneratedInjector {
  void injectMinePreferenceFilterActivity(
      MinePreferenceFilterActivity minePreferenceFilterActivity);
}
