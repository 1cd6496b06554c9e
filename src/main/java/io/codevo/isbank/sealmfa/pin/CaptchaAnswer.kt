package io.codevo.isbank.sealmfa.pin

import io.codevo.isbank.sealmfa.PublicApi

/** Represents a response to a CAPTCHA challenge. */
@PublicApi sealed interface CaptchaAnswer {
  /** A response to a CAPTCHA challenge for the `seal` format. */
  @PublicApi data class Seal(
    /** The user's answer. */
    val answer: String,
  ) : CaptchaAnswer

  /** A response to a CAPTCHA challenge for the `raw` format. */
  @PublicApi data class Raw(
    /** The user's answer as a plain string. */
    val answer: String,
  ) : CaptchaAnswer
}
