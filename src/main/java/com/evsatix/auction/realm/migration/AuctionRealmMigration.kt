/*
 * Upgrades the stored Realm schema. Moving up from version 1 adds the PhaseSaleFreeReportBean
 * table, keyed by a required carId, with two required booleans and a required memberId.
 */
package com.evsatix.auction.realm.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class AuctionRealmMigration: RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        // Only an upgrade from version 1 changes the schema here. Any other old version passes
        // through unchanged.
        if (oldVersion == 1L) {
            // This check keeps create from failing when the table already exists.
            if (!schema.contains("PhaseSaleFreeReportBean")) {
                schema.create("PhaseSaleFreeReportBean")
                    .addField("carId", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .setRequired("carId", true)
                    .addField("precautionsDialog", Boolean::class.java.kotlin.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    .addField("freeReportDialog", Boolean::class.java.kotlin.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    .addField("memberId",String::class.java,FieldAttribute.REQUIRED)
            }
        }
    }

}
