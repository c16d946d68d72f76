/*
 * Single-method interface that takes a PreferenceAnalysisActivity instance for dependency
 * injection.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale;

public interface PreferenceAnalysisActivity_GeneratedInjector {
  void injectPreferenceAnalysisActivity(PreferenceAnalysisActivity preferenceAnalysisActivity);
}
