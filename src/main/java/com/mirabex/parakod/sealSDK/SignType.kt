/*
 * Two signing kinds, each with a fixed integer value: Financial is 0 and Document is 1.
 */
package com.mirabex.parakod.sealSDK

enum class SignType(val value: Int) {
    Financial(0), Document(1)
}
