package io.codevo.isbank.sealmfa.nfc

import io.codevo.isbank.sealmfa.PublicApi

/**
 * Configuration for an NFC scan.
 */
@PublicApi
data class NFCParams(
  /** Whether the NFC scan is optional. */
  val isOptional: Boolean,
  /** The NFC credential type to scan. */
  val type: NFCRequestType,
)
