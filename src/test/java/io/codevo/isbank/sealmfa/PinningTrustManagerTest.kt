package io.codevo.isbank.sealmfa

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PinningTrustManagerTest {

    @Test
    fun aServerWithoutPinsIsNotTrusted() {
        assertThrows(IllegalStateException::class.java) {
            PinningTrustManager(URL("https://127.0.0.1:8443/seal"), emptyArray())
        }
    }
}
