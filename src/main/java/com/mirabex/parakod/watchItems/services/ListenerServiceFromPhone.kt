/*
 * Listens on the Wearable data layer: messages are only logged, while a deleted data item marks
 * watch data as unavailable in preferences.
 */
package com.mirabex.parakod.watchItems.services

import android.util.Log
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.WearableListenerService
import com.mirabex.parakod.utils.PreferenceConnector

class ListenerServiceFromPhone : WearableListenerService() {

    override fun onMessageReceived(messageEvent: MessageEvent) {
        Log.d("ListenerServiceFromPhone", "onMessageReceived: $messageEvent")
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        // One TYPE_DELETED event in the batch is enough to set the flag false; other event types
        // leave it untouched.
        for (event in dataEvents) {
            if (event.type == DataEvent.TYPE_DELETED) {
                PreferenceConnector.setWatchDataAvailable(false)
            }
        }
        Log.d("ListenerServiceFromPhone", "onDataChanged: $dataEvents")
    }

}
