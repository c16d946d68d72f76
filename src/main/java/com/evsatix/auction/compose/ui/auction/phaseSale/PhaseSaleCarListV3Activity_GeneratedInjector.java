/*
 * Single-method interface that takes a PhaseSaleCarListV3Activity instance for dependency
 * injection.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale;

public interface PhaseSaleCarListV3Activity_GeneratedInjector {
  void injectPhaseSaleCarListV3Activity(PhaseSaleCarListV3Activity phaseSaleCarListV3Activity);
}
