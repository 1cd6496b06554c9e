package io.codevo.isbank.sealmfa.nfc

import android.nfc.Tag
import io.codevo.isbank.sealmfa.PublicApi

/** Takes the tag the host app discovered and reads it, reporting each state to the listener. */
@PublicApi fun interface TagHandler {
  fun onTagAcquired(tag: Tag, listener: NFCReadStateListener)

  /** Skips the NFC step; a handler whose step is mandatory throws. */
  fun skip() {}
}
