package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.pin.Captcha
import io.codevo.isbank.sealmfa.pin.CaptchaAnswer
import io.codevo.isbank.sealmfa.pin.PinStatus
import io.codevo.isbank.sealmfa.pin.UserPin
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

/**
 * Hashes user PINs and converts captcha data for the SealMFA PIN flow.
 *
 * @property algorithm The hash algorithm to use for PIN hashing (default: [HashAlgorithm.SHA256]).
 * @property encoding The encoding to use for PIN conversion (default: [Encoding.UTF_8]).
 */
class SealPinProcessor(
    @JvmField val algorithm: HashAlgorithm = HashAlgorithm.SHA256,
    @JvmField val encoding: Encoding = Encoding.UTF_8
) : ConfigEntry {
    /**
     * Hashes the provided PIN character array using the configured hash algorithm and encoding.
     *
     * @param pin The user's PIN as a character array. The array will be cleared after hashing.
     * @return An [EncryptedPin] instance containing the hashed PIN, or empty if input was null.
     */
    override fun encryptPin(pin: CharArray?): EncryptedPin {
        // A null PIN yields an empty EncryptedPin without hashing, so there is no array to clear.
        if (pin == null) return EncryptedPin()
        val s = String(pin)
        val bytes = s.toByteArray(encoding.charset)
        val hash = PinHasher.hash(bytes, algorithm)
        // Clearing happens only after the hash is computed. If hashing throws, this line is never
        // reached and the caller's array keeps the PIN.
        pin.fill('\u0000')
        return EncryptedPin(hash)
    }

    /**
     * Maps an [ErrorResponseDTO] to a [PinStatus] indicating the result of the PIN operation.
     *
     * For example, it can return statuses such as [PinStatus.INVALID], [PinStatus.LOCKED], or [PinStatus.PIN_OPERATION_FAILED].
     *
     * @param error The error response from a failed PIN operation.
     * @return The mapped [PinStatus] value.
     */
    override fun mapErrorToStatus(error: ErrorResponseDTO?): PinStatus {
        // A missing error or a missing code both count as a generic failure.
        val code = error?.code ?: return PinStatus.PIN_OPERATION_FAILED
        // The known error codes are stored encoded and decoded for each comparison
        return when (code) {
            // Branches are checked in order and the first match wins. Codes outside these six map
            // to PIN_OPERATION_FAILED.
            StringDecoder.decode(ErrorCodes.invalidPin.data, ErrorCodes.invalidPin.key) as Serializable -> PinStatus.INVALID
            StringDecoder.decode(ErrorCodes.insecure.data, ErrorCodes.insecure.key) as Serializable -> PinStatus.INSECURE
            StringDecoder.decode(ErrorCodes.locked.data, ErrorCodes.locked.key) as Serializable -> PinStatus.LOCKED
            StringDecoder.decode(ErrorCodes.previouslyUsed.data, ErrorCodes.previouslyUsed.key) as Serializable -> PinStatus.PREVIOUSLY_USED_PIN
            StringDecoder.decode(ErrorCodes.deviceLocked.data, ErrorCodes.deviceLocked.key) as Serializable -> PinStatus.DEVICE_LOCKED
            StringDecoder.decode(ErrorCodes.invalidCaptcha.data, ErrorCodes.invalidCaptcha.key) as Serializable -> PinStatus.INVALID_CAPTCHA
            else -> PinStatus.PIN_OPERATION_FAILED
        }
    }

    /**
     * Converts a [CaptchaAnswer] to a serialized string for authentication, if applicable.
     *
     * If the SealMFA SDK's own captcha is in use, it is serialized as JSON; otherwise, the raw answer is returned.
     *
     * @param userPin The user's PIN containing the captcha answer.
     * @param sealChallengeToken Reference to the SealMFA challenge token, if any.
     * @return The captcha answer string or null if no captcha was answered.
     */
    override fun encodeCaptchaAnswer(
        userPin: UserPin,
        sealChallengeToken: AtomicReference<String>
    ): String? {
        // With no captcha answer there is nothing to send, so null is returned and the token is
        // not read.
        val answer = userPin.captchaAnswer ?: return null
        return when (answer) {
            is CaptchaAnswer.Seal -> runCatching {
                // The Seal answer is sent with whatever challenge token is held at this moment,
                // normally the one stored by parseCaptcha.
                SealJson.json.encodeToString(
                    SealCaptchaAnswer(answer.answer, sealChallengeToken.get())
                )
            }.onFailure {
                // A serialization failure is logged and turned into null, the same result as
                // having no answer.
                SealLog.logError("\$PUI0\$", it)
            }
                .getOrNull()

            is CaptchaAnswer.Raw -> answer.answer
        }
    }

    /**
     * Parses a captcha JSON string into a [Captcha] instance.
     *
     * If SealMFA's own captcha is enabled, attempts to parse it into a [Captcha.Seal];
     * otherwise, returns a [Captcha.Raw] with the original value.
     *
     * @param json The captcha string in JSON or raw format.
     * @param isSealCaptchaEnabled Whether SealMFA's own captcha should be parsed.
     * @param challengeToken Reference to an [AtomicReference] for updating the challenge token if needed.
     * @return The parsed [Captcha] instance or null if parsing fails or the input is null.
     */
    override fun parseCaptcha(
        json: String?,
        isSealCaptchaEnabled: Boolean,
        challengeToken: AtomicReference<String>
    ): Captcha? {
        if (json == null) return null
        // When the Seal captcha is off, the string is passed through unparsed and the challenge
        // token is left unchanged.
        if (!isSealCaptchaEnabled) return Captcha.Raw(json)
        return runCatching {
            val c = SealJson.json.decodeFromString<SealCaptchaJson>(json)
            // The token is stored only after decoding succeeds, so a failed parse leaves any
            // earlier token in place.
            c.data.also { it ->
                challengeToken.set(c.challengeToken)
            }.let {
                Captcha.Seal(
                    image = it.b64CaptchaImage,
                    format = it.imageFormat
                )
            }
        }.onFailure {
            // Any decode failure is logged and reported as null rather than thrown.
            SealLog.logError("\$PUI1\$", it)
        }
            .getOrNull()
    }
}
