// Stands in for Realm Java's RealmObject (io.realm): the base class of the app's stored beans.
package io.realm

abstract class RealmObject
