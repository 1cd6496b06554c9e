/*
 * One QR kind, BKMQR, with the integer code 9; Serializable.
 */
package com.mirabex.hub.enums

import java.io.Serializable

enum class QRType(val value: Int) : Serializable {
    BKMQR(9)
}
