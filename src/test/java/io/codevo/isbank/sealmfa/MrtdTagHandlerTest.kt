package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.exception.CannotSkipMandatoryNFCAuthenticationException
import io.codevo.isbank.sealmfa.nfc.NFCRequestType
import io.codevo.isbank.tapauth.nfc.MrtdReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class MrtdTagHandlerTest {
    private val steps = mutableListOf<AuthorizationStep>()
    private val callback = object : AuthorizationCallback {
        override fun onStep(step: AuthorizationStep) {
            steps += step
        }
    }

    private fun handler(optional: Boolean?) = MrtdTagHandler(
        object : SealMfaService {
            override val sealStorage: CardDataRunner = EmptyCardDataRunner()
        },
        NfcHolderParams("server-token", null, null, null, null, optional, null),
        AtomicReference(MrtdReader()),
        callback,
        NFCRequestType.IDENTITY_DOCUMENT
    )

    @Test
    fun anOptionalIdChipStepIsSkippedWithoutChipData() {
        handler(true).skip()
        assertEquals(listOf(AuthorizationStep.Nfc(null, NFCRequestType.IDENTITY_DOCUMENT, true)), steps)
    }

    @Test
    fun aMandatoryIdChipStepCannotBeSkipped() {
        assertThrows(CannotSkipMandatoryNFCAuthenticationException::class.java) { handler(null).skip() }
        assertTrue(steps.isEmpty())
    }
}
