package io.codevo.isbank.octopus.internal

import io.codevo.isbank.octopus.event.ClientActionHandler
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventDispatcherTest {

    @Test
    fun serverActionsWaitForTheHostHandler() {
        val json = JSONObject()
            .put(PackageStrings.keyField.get(), "alert")
            .put(PackageStrings.dataField.get(), "payload")
        val dispatcher = EventDispatcher(EventQueue())
        dispatcher.dispatchActions(listOf(ClientActionParser.ClientActionItem(json)))

        val received = mutableListOf<Any?>()
        val handler = ClientActionHandler { received.addAll(it) }
        ShadowLooper.idleMainLooper()
        assertTrue(received.isEmpty())

        dispatcher.register(handler)
        ShadowLooper.idleMainLooper()
        assertEquals(1, received.size)
        assertEquals("payload", (received[0] as ClientActionParser.ClientActionItem).data)
    }
}
