// Stands in for AndroidEventBus (org.simple:androideventbus), which the registry here doesn't serve: a tag bus.
// A subscriber's @Subscriber methods get the events posted with exactly their tag whose type fits the parameter;
// ThreadMode.MAIN delivers on the main looper (at once when posted there).
package org.simple.eventbus

import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class EventBus {

    private class Subscription(val subscriber: Any, val method: Method, val type: Class<*>, val mode: ThreadMode)

    /** Subscriptions by tag. */
    private val subscriptions = HashMap<String, MutableList<Subscription>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun register(subscriber: Any?) {
        subscriber ?: return
        synchronized(subscriptions) {
            if (subscriptions.values.any { list -> list.any { it.subscriber === subscriber } }) return
            val seen = HashSet<String>()
            var cls: Class<*>? = subscriber.javaClass
            while (cls != null && !isFrameworkClass(cls.name)) {
                for (method in cls.declaredMethods) {
                    val annotation = method.getAnnotation(Subscriber::class.java) ?: continue
                    if (method.parameterTypes.size != 1) continue
                    // an override below already stands for this method
                    if (!seen.add(method.name + method.parameterTypes[0].name)) continue
                    method.isAccessible = true
                    subscriptions.getOrPut(annotation.tag) { ArrayList() }
                        .add(Subscription(subscriber, method, boxed(method.parameterTypes[0]), annotation.mode))
                }
                cls = cls.superclass
            }
        }
    }

    fun unregister(subscriber: Any?) {
        synchronized(subscriptions) {
            subscriptions.values.forEach { list -> list.removeAll { it.subscriber === subscriber } }
        }
    }

    fun post(event: Any?, tag: String) {
        event ?: return
        val targets = synchronized(subscriptions) {
            subscriptions[tag]?.filter { it.type.isInstance(event) }.orEmpty()
        }
        for (subscription in targets) {
            // Only the main-looper mode exists in this stub, unlike AndroidEventBus, whose
            // ThreadMode also offers POST and ASYNC delivery.
            when (subscription.mode) {
                ThreadMode.MAIN ->
                    if (Looper.myLooper() == Looper.getMainLooper()) deliver(subscription, event)
                    else mainHandler.post { deliver(subscription, event) }
            }
        }
    }

    private fun deliver(subscription: Subscription, event: Any) {
        // an unregister between the post and a delivery on the main looper cancels it
        val registered = synchronized(subscriptions) {
            subscriptions.values.any { list -> list.contains(subscription) }
        }
        if (!registered) return
        try {
            subscription.method.invoke(subscription.subscriber, event)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    private fun isFrameworkClass(name: String) =
        name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") ||
            name.startsWith("androidx.") || name.startsWith("kotlin.")

    private fun boxed(type: Class<*>): Class<*> = if (!type.isPrimitive) type else when (type) {
        Int::class.javaPrimitiveType -> Int::class.javaObjectType
        Long::class.javaPrimitiveType -> Long::class.javaObjectType
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
        Float::class.javaPrimitiveType -> Float::class.javaObjectType
        Double::class.javaPrimitiveType -> Double::class.javaObjectType
        Short::class.javaPrimitiveType -> Short::class.javaObjectType
        Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
        else -> Char::class.javaObjectType
    }

    companion object {
        private val defaultBus by lazy { EventBus() }

        @JvmStatic
        fun getDefault(): EventBus = defaultBus
    }
}
