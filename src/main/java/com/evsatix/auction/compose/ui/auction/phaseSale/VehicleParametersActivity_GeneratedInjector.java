/*
 * Single-method interface that takes a VehicleParametersActivity instance for dependency
 * injection.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale;

public interface VehicleParametersActivity_GeneratedInjector {
  void injectVehicleParametersActivity(VehicleParametersActivity vehicleParametersActivity);
}
