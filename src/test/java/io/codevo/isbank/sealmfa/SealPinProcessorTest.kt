package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.pin.Captcha
import io.codevo.isbank.sealmfa.pin.CaptchaAnswer
import io.codevo.isbank.sealmfa.pin.UserPin
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class SealPinProcessorTest {

    private val processor = SealPinProcessor()

    @Test
    fun theSealCaptchaIsReadAndItsAnswerGoesBackWithTheChallengeToken() {
        val token = AtomicReference<String>()
        val captcha = processor.parseCaptcha(
            """{"type":"image","data":{"b64image":"iVBORw0KGgo=","imageFormat":"png"},"challengeToken":"ct-41"}""",
            true,
            token
        )

        assertEquals(Captcha.Seal("iVBORw0KGgo=", "png"), captcha)
        assertEquals("ct-41", token.get())

        val answer = processor.encodeCaptchaAnswer(UserPin().setCaptchaAnswer(CaptchaAnswer.Seal("x7k2")), token)!!
        val json = JSONObject(answer)
        assertEquals("x7k2", json.getString("answer"))
        assertEquals("ct-41", json.getString("challengeToken"))
    }

    @Test
    fun withoutTheSealCaptchaTheTextIsPassedOnAndABrokenOneKeepsTheOldToken() {
        val token = AtomicReference("ct-1")

        assertEquals(Captcha.Raw("7 + 5"), processor.parseCaptcha("7 + 5", false, token))
        assertNull(processor.parseCaptcha("""{"data":{}}""", true, token))
        assertEquals("ct-1", token.get())
        assertEquals("12", processor.encodeCaptchaAnswer(UserPin().setCaptchaAnswer(CaptchaAnswer.Raw("12")), token))
        assertNull(processor.encodeCaptchaAnswer(UserPin(), token))
    }
}
