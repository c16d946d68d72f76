// Stands in for Realm Java (io.realm), whose native core cannot load on this host: the members that the app's
// realm package (RealmUtil, the managers) calls. Objects are stored for real, in memory for the life of the
// process, one store per configuration name; a table keeps its rows in insertion order, keyed by @PrimaryKey.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.io.Closeable
import java.lang.reflect.Field
import java.lang.reflect.Modifier

class Realm private constructor(private val store: Store) : Closeable {

    internal class Store {
        val tables = LinkedHashMap<Class<*>, LinkedHashMap<Any, RealmObject>>()
        fun table(cls: Class<*>) = tables.getOrPut(cls) { LinkedHashMap() }
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> = synchronized(store) {
        @Suppress("UNCHECKED_CAST")
        RealmQuery(this, store.table(clazz).values.toList() as List<E>)
    }

    /** Stores a copy of [obj], replacing the row with the same primary key in its place. */
    fun insertOrUpdate(obj: RealmObject) = synchronized(store) {
        val copy = copyOf(obj)
        store.table(obj.javaClass)[primaryKeyOf(copy)] = copy
    }

    fun insertOrUpdate(objects: Collection<RealmObject>) = objects.forEach { insertOrUpdate(it) }

    /** Copies that no longer follow the store. */
    fun <E : RealmObject> copyFromRealm(realmObjects: Iterable<E>): List<E> = realmObjects.map { copyOf(it) }

    internal fun delete(rows: Collection<RealmObject>) = synchronized(store) {
        rows.groupBy { it.javaClass }.forEach { (cls, list) ->
            store.table(cls).values.removeAll { row -> list.any { it === row } }
        }
    }

    internal fun executeTransaction(transaction: (Realm) -> Unit) = synchronized(store) { transaction(this) }

    /** The store outlives its instances: nothing to release. */
    override fun close() {}

    companion object {
        private val stores = HashMap<String, Store>()
        private var defaultConfiguration: RealmConfiguration? = null

        /** Kept in memory, the store needs no folder of the app. */
        @JvmStatic
        fun init(context: Context) {}

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm {
            val configuration = checkNotNull(defaultConfiguration) { "Realm.setDefaultConfiguration has not run" }
            return synchronized(stores) { Realm(stores.getOrPut(configuration.name) { Store() }) }
        }

        internal fun fields(cls: Class<*>): List<Field> =
            generateSequence<Class<*>>(cls) { it.superclass }.takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
                .onEach { it.isAccessible = true }.toList()

        private fun primaryKeyOf(obj: RealmObject): Any =
            fields(obj.javaClass).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.get(obj) ?: obj

        private fun <E : RealmObject> copyOf(obj: E): E {
            @Suppress("UNCHECKED_CAST")
            val copy = obj.javaClass.getDeclaredConstructor().newInstance() as E
            fields(obj.javaClass).forEach { it.set(copy, it.get(obj)) }
            return copy
        }
    }
}
