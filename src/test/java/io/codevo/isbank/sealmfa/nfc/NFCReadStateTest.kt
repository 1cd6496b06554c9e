package io.codevo.isbank.sealmfa.nfc

import io.codevo.isbank.tapauth.nfc.OnProgressUpdateListener
import io.codevo.isbank.tapauth.nfc.ReadError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NFCReadStateTest {

    /** The NFC step reports the chip reader's errors and progress as the same-named read states. */
    @Test
    fun identityDocumentReaderErrorsAndProgressMapToReadStates() {
        ReadError.values().forEach {
            assertEquals(it.name, (NFCReadState.Error.IdentityDocument.fromReadError(it) as Enum<*>).name)
        }
        OnProgressUpdateListener.Action.values().forEach {
            assertEquals(it.name, NFCReadState.Success.fromAction(it).name)
        }
    }
}
