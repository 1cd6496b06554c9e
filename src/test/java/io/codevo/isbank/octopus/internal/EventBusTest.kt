package io.codevo.isbank.octopus.internal

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    @Test
    fun eventsReachOnlyTheHandlersOfTheirClassUntilUnregistered() {
        val bus = EventBus()
        val seen = mutableListOf<Marker4>()
        val handler = ResponseCallback<NoOpMarker> { seen.add(it) }
        bus.register(NoOpMarker::class.java, handler)

        bus.post(NoOpMarker())
        bus.post(JsonWrapper(org.json.JSONObject()))
        assertEquals(1, seen.size)

        bus.unregister(NoOpMarker::class.java, handler)
        bus.post(NoOpMarker())
        assertEquals(1, seen.size)
    }
}
