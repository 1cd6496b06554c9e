package io.codevo.isbank.sealmfa.nfc

import io.codevo.isbank.sealmfa.PublicApi

/** The NFC credential an authorization step asks for. */
@PublicApi enum class NFCRequestType {
  /** A contactless payment card (read by emvauth). */
  PAYMENT_CARD,
  /** An identity document chip (read by tapauth). */
  IDENTITY_DOCUMENT,
}
