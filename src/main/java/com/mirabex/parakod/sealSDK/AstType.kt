/*
 * Each AstType constant holds its string form in value.
 */
package com.mirabex.parakod.sealSDK

enum class AstType (val value: String) {
    REGISTERED_DEVICE("RegisteredMaximumMobileDevice"),
    CIHAZ_ESLEME("cihaz_esleme"),
    MOBIL_ONAY("mobil_onay_kodu")
}
