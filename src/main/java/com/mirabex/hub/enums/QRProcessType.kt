/*
 * QR process kinds with integer codes 1 to 4, Serializable.
 */
package com.mirabex.hub.enums

import java.io.Serializable

enum class QRProcessType(val value: Int) : Serializable {
    ODEME(1),
    TAKSIT(2),
    IPTAL(3),
    IADE(4)
}
