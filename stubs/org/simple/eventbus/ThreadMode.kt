// Stands in for AndroidEventBus's ThreadMode (org.simple:androideventbus, not served here): where an event is delivered.
package org.simple.eventbus

enum class ThreadMode {
    /** on the main looper */
    MAIN
}
