package io.codevo.isbank.sealmfa.nfc

import io.codevo.isbank.sealmfa.Cancellable
import io.codevo.isbank.sealmfa.PublicApi

/**
 * Asks the user to hold a card or document to the device; the host app hands discovered tags to
 * the tag handler. It may return a cancellable for the scan it started.
 */
@PublicApi fun interface NFCPrompter {
  fun onNFCRequested(params: NFCParams, tagHandler: TagHandler): Cancellable?
}
