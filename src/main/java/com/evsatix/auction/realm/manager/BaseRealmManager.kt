/*
 * Base for Realm managers: each instance opens the default Realm when it is created and has to be
 * closed after use.
 */
package com.evsatix.auction.realm.manager

import com.evsatix.auction.realm.RealmUtil
import io.realm.Realm
import io.realm.RealmObject
import io.realm.kotlin.executeTransactionAwait
import java.io.Closeable

open class BaseRealmManager : Closeable {
    /**
     * Opened as the object is constructed, so RealmUtil.initRealm must already have run.
     */
    val mRealm: Realm = RealmUtil.getDefaultRealm()

    /**
     * Deletes every stored T in one transaction that the coroutine awaits; the reified T lets the
     * class be named without passing it in.
     */
    suspend inline fun <reified T : RealmObject> deleteAll() {
        this.mRealm.executeTransactionAwait {
            it.where(T::class.java).findAll().deleteAllFromRealm()
        }
    }

    override fun close() {
        mRealm.close()
    }
}
