// Stands in for Realm Java's migration API (io.realm: RealmMigration, DynamicRealm, RealmSchema,
// RealmObjectSchema, FieldAttribute): what the app's AuctionRealmMigration calls. The in-memory Realm stand-in
// never holds an older schema, so it never runs a migration.
package io.realm

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

class DynamicRealm(val schema: RealmSchema)

class RealmSchema {
    private val classes = LinkedHashMap<String, RealmObjectSchema>()

    fun contains(className: String) = className in classes
    fun create(className: String) = RealmObjectSchema().also { classes[className] = it }
}

class RealmObjectSchema {
    private val fields = LinkedHashMap<String, Pair<Class<*>, MutableSet<FieldAttribute>>>()

    fun addField(fieldName: String, fieldType: Class<*>, vararg attributes: FieldAttribute) = apply {
        fields[fieldName] = fieldType to attributes.toMutableSet()
    }

    fun setRequired(fieldName: String, required: Boolean) = apply {
        val attributes = fields.getValue(fieldName).second
        if (required) attributes += FieldAttribute.REQUIRED else attributes -= FieldAttribute.REQUIRED
    }
}

enum class FieldAttribute { PRIMARY_KEY, REQUIRED }
