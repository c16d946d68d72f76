// Stands in for Realm Java's @PrimaryKey (io.realm.annotations): marks the field that the in-memory Realm
// stand-in keys a table's rows by.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
