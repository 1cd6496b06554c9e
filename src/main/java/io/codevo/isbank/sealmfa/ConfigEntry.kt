package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.pin.Captcha
import io.codevo.isbank.sealmfa.pin.PinStatus
import io.codevo.isbank.sealmfa.pin.UserPin
import java.util.concurrent.atomic.AtomicReference

/**
 * The PIN side of the SDK's requests (written from its implementation SealPinProcessor): hashing
 * the PIN, mapping a server error to a PIN status, and the captcha in both directions.
 */
interface ConfigEntry {
    fun encryptPin(pin: CharArray?): EncryptedPin

    fun mapErrorToStatus(error: ErrorResponseDTO?): PinStatus

    fun encodeCaptchaAnswer(userPin: UserPin, sealChallengeToken: AtomicReference<String>): String?

    fun parseCaptcha(json: String?, isSealCaptchaEnabled: Boolean, challengeToken: AtomicReference<String>): Captcha?
}
