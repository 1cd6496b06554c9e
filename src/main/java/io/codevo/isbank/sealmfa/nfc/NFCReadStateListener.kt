package io.codevo.isbank.sealmfa.nfc

import io.codevo.isbank.sealmfa.PublicApi

/** Hears the states of an NFC read. */
@PublicApi fun interface NFCReadStateListener {
  fun onRead(state: NFCReadState)
}
