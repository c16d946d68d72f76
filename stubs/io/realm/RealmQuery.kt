// Stands in for Realm Java's RealmQuery and RealmResults (io.realm): the filters and results that the app's
// realm managers use, over the rows of one table of the in-memory Realm stand-in.
package io.realm

class RealmQuery<E : RealmObject> internal constructor(private val realm: Realm, private var rows: List<E>) {

    private fun filter(fieldName: String, value: Any?) = apply {
        rows = rows.filter { row ->
            Realm.fields(row.javaClass).first { it.name == fieldName }.get(row) == value
        }
    }

    fun equalTo(fieldName: String, value: String?) = filter(fieldName, value)
    fun equalTo(fieldName: String, value: Int?) = filter(fieldName, value)

    fun findAll() = RealmResults(realm, rows)
    fun findFirst(): E? = rows.firstOrNull()
}

class RealmResults<E : RealmObject> internal constructor(private val realm: Realm, private val rows: List<E>) :
    AbstractList<E>() {
    override val size get() = rows.size
    override fun get(index: Int) = rows[index]

    fun deleteAllFromRealm(): Boolean {
        realm.delete(rows)
        return rows.isNotEmpty()
    }
}
