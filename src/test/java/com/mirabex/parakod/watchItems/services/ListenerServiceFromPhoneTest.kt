package com.mirabex.parakod.watchItems.services

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The watch's data-layer events (Play services binds the app's listener for them) reach the service the manifest
 * names. Its handling of an event is not run here: the events' DataHolder fails bytecode verification under
 * Robolectric's instrumentation.
 */
@RunWith(RobolectricTestRunner::class)
class ListenerServiceFromPhoneTest {

    @Test
    fun theWatchsDataEventsAreHandedToTheAppsListener() {
        val app = RuntimeEnvironment.getApplication()
        val dataChanged = Intent("com.google.android.gms.wearable.DATA_CHANGED", Uri.parse("wear://node-1/wallet")).setPackage(app.packageName)
        val registered = app.packageManager.queryIntentServices(dataChanged, 0).single().serviceInfo
        assertEquals(ListenerServiceFromPhone::class.java.name, registered.name)
        assertTrue(registered.exported)     // Play services binds it from its own process
        Robolectric.buildService(ListenerServiceFromPhone::class.java, dataChanged).create().destroy()
    }
}
