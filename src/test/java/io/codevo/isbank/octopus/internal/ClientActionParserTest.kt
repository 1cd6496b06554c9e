package io.codevo.isbank.octopus.internal

import io.codevo.isbank.octopus.event.ClientActionHandler
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ClientActionParserTest {

    @Test
    fun serverMessageOnTheBusReachesTheHostAsActionsAndABadEnvelopeIsDropped() {
        val bus = EventBus()
        val dispatcher = EventDispatcher(EventQueue())
        ClientActionParser.create(bus, dispatcher)
        val received = mutableListOf<Any?>()
        dispatcher.register(ClientActionHandler { received.addAll(it) })

        bus.post(JsonWrapper(JSONObject().put("unexpected", 1)))
        ShadowLooper.idleMainLooper()
        assertEquals(0, received.size)

        val item = JSONObject()
            .put(PackageStrings.keyField.get(), "alert")
            .put(PackageStrings.dataField.get(), "payload")
        val envelope = JSONObject().put(
            PackageStrings.resultObjectKey.get(),
            JSONObject().put(PackageStrings.itemsArrayKey.get(), JSONArray().put(item))
        )
        bus.post(JsonWrapper(envelope))
        ShadowLooper.idleMainLooper()
        assertEquals(1, received.size)
        assertEquals("payload", (received[0] as ClientActionParser.ClientActionItem).data)
    }
}
