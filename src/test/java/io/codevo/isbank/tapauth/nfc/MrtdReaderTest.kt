package io.codevo.isbank.tapauth.nfc

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
class MrtdReaderTest {

    private fun read(mrz: MrzInfo?, token: String?): ReadError? {
        var error: ReadError? = null
        var token2: String? = null
        MrtdReader().startRead(ShadowNfcAdapter.createMockTag(), mrz, token, object : OnReadCompleteListener {
            override fun onSuccess(serverToken: String) { token2 = serverToken }
            override fun onFail(error2: ReadError) { error = error2 }
        }) { _, _ -> }
        val deadline = System.currentTimeMillis() + 20000
        while (error == null && token2 == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return error
    }

    @Test
    fun aTokenThatIsNoChallengeIsRefusedBeforeTheChipIsTouched() {
        assertEquals(ReadError.BAD_CHALLENGE, read(MrzInfo("L898902C", "690806", "940623"), "not base64 !"))
    }

    @Test
    fun withoutMrzTheChipCannotBeUnlocked() {
        val token = Base64.encodeToString(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), Base64.NO_WRAP)
        assertEquals(ReadError.ACCESS_CONTROL_FAILED, read(null, token))
    }
}
