/*
 * The Hilt component implements this to fill MyVehicleListBusActivity's injected fields.
 */
package com.evsatix.auction.compose.ui.saleCar;

public interface MyVehicleListBusActivity_GeneratedInjector {
  void injectMyVehicleListBusActivity(MyVehicleListBusActivity myVehicleListBusActivity);
}
