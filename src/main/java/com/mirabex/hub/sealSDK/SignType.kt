/*
 * Sign kinds with integer codes: Financial is 0, Document is 1.
 */
package com.mirabex.hub.sealSDK

enum class SignType(val value: Int) {
    Financial(0),
    Document(1)
}
