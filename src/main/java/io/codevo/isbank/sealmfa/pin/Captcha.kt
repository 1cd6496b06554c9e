package io.codevo.isbank.sealmfa.pin

import io.codevo.isbank.sealmfa.PublicApi

/**
 * Represents a CAPTCHA challenge.
 */
@PublicApi sealed interface Captcha {
  /** A CAPTCHA challenge with an associated image. */
  @PublicApi data class Seal(
    /** The CAPTCHA image. */
    val image: String,
    /** The format in which the [image] is encoded. */
    val format: String,
  ) : Captcha

  /** A CAPTCHA challenge presented as a plain text string. */
  @PublicApi data class Raw(
    /** The challenge text to be solved by the user. */
    val challenge: String,
  ) : Captcha
}
