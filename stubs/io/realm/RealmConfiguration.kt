// Stands in for Realm Java's RealmConfiguration (io.realm): the builder calls of the app's RealmUtil.
package io.realm

class RealmConfiguration private constructor(
    val name: String,
    val schemaVersion: Long,
    val migration: RealmMigration?
) {
    class Builder {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        fun name(filename: String) = apply { name = filename }
        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun build() = RealmConfiguration(name, schemaVersion, migration)
    }
}
