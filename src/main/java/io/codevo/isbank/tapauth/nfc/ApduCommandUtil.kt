package io.codevo.isbank.tapauth.nfc

import android.nfc.tech.IsoDep

/** Sends one command APDU over the tag and returns the card's response. */
object ApduCommandUtil {
    @JvmStatic
    fun transceive(command: CommandAPDU, isoDep: IsoDep): ResponseAPDU =
        ResponseAPDU(isoDep.transceive(command.getBytes()))
}
