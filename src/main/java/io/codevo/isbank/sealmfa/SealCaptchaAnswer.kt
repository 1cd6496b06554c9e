/*
 * A serializable captcha answer whose challenge token may be null; the fixed serial name replaces
 * the class name in its descriptor.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.codevo.isbank.sealmfa.core.data.model.pin.SealCaptchaAnswer")
data class SealCaptchaAnswer(
    val answer: String,
    val challengeToken: String?,
)
