package io.codevo.isbank.tapauth.nfc

import callback.CreateLocationEffectUpdater

/**
 * Asked by the chip reader for data that it needs from outside while reading (the chip
 * authentication for the document's DG14); the answer goes back through the updater.
 */
interface OnDataRequestListener {
    fun onDataRequest(data: String, updater: CreateLocationEffectUpdater)
}
