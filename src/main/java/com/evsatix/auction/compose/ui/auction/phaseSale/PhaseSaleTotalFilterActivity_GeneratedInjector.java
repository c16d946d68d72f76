/*
 * Single-method interface that takes a PhaseSaleTotalFilterActivity instance for dependency
 * injection.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale;

public interface PhaseSaleTotalFilterActivity_GeneratedInjector {
  void injectPhaseSaleTotalFilterActivity(
      PhaseSaleTotalFilterActivity phaseSaleTotalFilterActivity);
}
