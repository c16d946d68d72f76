/*
 * Registers the app's default Realm configuration and hands out instances of it; initRealm has to
 * run before getDefaultRealm, because the default instance is built from the configuration that
 * initRealm sets.
 */
package com.evsatix.auction.realm

import com.evsatix.auction.realm.migration.AuctionRealmMigration
import com.zx.zxutils.ZXApp
import io.realm.Realm
import io.realm.RealmConfiguration

object RealmUtil {
    /**
     * Raising this number makes Realm run AuctionRealmMigration on files stored under an older
     * schema version.
     */
    private const val REALM_VERSION = 2L
    const val REALM_NAME = "auction.realm"

    fun initRealm() {
        Realm.init(ZXApp.getContext())
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .name(REALM_NAME)
                .schemaVersion(REALM_VERSION)
                .migration(AuctionRealmMigration())
                .build()
        )
    }

    fun getDefaultRealm(): Realm {
        // Each call returns an open instance that the caller has to close.
        return Realm.getDefaultInstance()
    }
}
