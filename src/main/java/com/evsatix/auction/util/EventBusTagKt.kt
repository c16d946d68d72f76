/*
 * Posts any payload, null included, to the default bus under the given tag.
 */
@file:JvmName("EventBusTagKt")

package com.evsatix.auction.util

import org.simple.eventbus.EventBus

fun postEventBus(any: Any?, tag: String) {
    EventBus.getDefault().post(any, tag)
}
