/*
 * Declares one method that receives a MaintenanceRecordActivity so an implementation can inject
 * its dependencies.
 */
package com.evsatix.auction.compose.ui.mine.maintenance;

public interface MaintenanceRecordActivity_GeneratedInjector {
    void injectMaintenanceRecordActivity(MaintenanceRecordActivity maintenanceRecordActivity);
}
