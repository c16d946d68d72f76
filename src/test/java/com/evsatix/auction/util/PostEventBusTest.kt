package com.evsatix.auction.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@RunWith(RobolectricTestRunner::class)
class PostEventBusTest {
    class LoginSubscriber {
        val received = mutableListOf<String>()

        @Subscriber(tag = EventBusTag.LOGIN_SUCCESS, mode = ThreadMode.MAIN)
        fun eventBusLoginSuccess(arg: String) {
            received += arg
        }
    }

    @Test
    fun subscriberGetsOnlyEventsPostedWithItsTag() {
        val subscriber = LoginSubscriber()
        EventBus.getDefault().register(subscriber)
        postEventBus("in", EventBusTag.LOGIN_SUCCESS)
        postEventBus("out", EventBusTag.LOGIN_OUT)
        EventBus.getDefault().unregister(subscriber)
        postEventBus("after", EventBusTag.LOGIN_SUCCESS)
        assertEquals(listOf("in"), subscriber.received)
    }
}
