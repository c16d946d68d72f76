/*
 * Single-method interface that takes a PhaseSaleBrandFilterActivity instance for dependency
 * injection.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale;

public interface PhaseSaleBrandFilterActivity_GeneratedInjector {
  void injectPhaseSaleBrandFilterActivity(
      PhaseSaleBrandFilterActivity phaseSaleBrandFilterActivity);
}
