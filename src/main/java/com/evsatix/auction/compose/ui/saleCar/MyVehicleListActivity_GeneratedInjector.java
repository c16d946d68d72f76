/*
 * Single-method contract for injecting dependencies into a MyVehicleListActivity instance.
 */
package com.evsatix.auction.compose.ui.saleCar;

public interface MyVehicleListActivity_GeneratedInjector {
  void injectMyVehicleListActivity(MyVehicleListActivity myVehicleListActivity);
}
