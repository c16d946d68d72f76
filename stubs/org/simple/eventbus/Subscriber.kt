// Stands in for AndroidEventBus's @Subscriber (org.simple:androideventbus, not served here): marks a one-parameter
// method that gets the events posted with this tag.
package org.simple.eventbus

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Subscriber(val tag: String, val mode: ThreadMode = ThreadMode.MAIN)
