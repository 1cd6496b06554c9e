package callback

import io.codevo.isbank.tapauth.nfc.MrtdNfcReader

/**
 * Handed to an OnDataRequestListener with a chip reader's data request: the listener answers
 * through update(), and the answer is kept for the reader that asked.
 */
class CreateLocationEffectUpdater internal constructor(internal val reader: MrtdNfcReader) {
    @Volatile
    var response: String? = null
        private set

    fun update(response: String) {
        this.response = response
    }
}
