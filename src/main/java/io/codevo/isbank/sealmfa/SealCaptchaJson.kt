/*
 * Models a captcha challenge read with kotlinx.serialization: an optional type, a base64-encoded
 * image with its format, and a challenge token.
 */
package io.codevo.isbank.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type accepts null; data and challengeToken have no defaults, so decoding fails if either is
 * missing.
 */
@Serializable
@SerialName("io.codevo.isbank.sealmfa.core.data.model.pin.SealCaptchaJson")
data class SealCaptchaJson (
  val type: String?,
  val data: SealCaptchaData,
  val challengeToken: String
) {
  /**
   * The image text comes from the JSON key b64image into b64CaptchaImage.
   */
  @Serializable
  @SerialName("io.codevo.isbank.sealmfa.core.data.model.pin.SealCaptchaJson.SealCaptchaData")
  data class SealCaptchaData constructor(
    @SerialName("b64image") val b64CaptchaImage: String,
    val imageFormat: String
  ) {

    companion object {
      @JvmStatic
      fun noOpE() = run { }
      @JvmStatic
      fun noOpD() = run { }
    }
  }
  /**
   * These functions have empty bodies and return Unit.
   */
  companion object {
    @JvmStatic
    fun noOpC() {}
    @JvmStatic
    fun noOpB() {}
    @JvmStatic
    fun noOpA() {}
  }
}
