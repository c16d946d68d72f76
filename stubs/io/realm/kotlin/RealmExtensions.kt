// Stands in for Realm Java's Kotlin extensions (io.realm.kotlin): executeTransactionAwait, as the app's realm
// managers call it.
package io.realm.kotlin

import io.realm.Realm

/** Runs [transaction] as one write on the store, which no other write interleaves. */
suspend fun Realm.executeTransactionAwait(transaction: (realm: Realm) -> Unit) = executeTransaction(transaction)
