package com.mirabex.parakod.walletObjects

/**
 * Nfc kart değerlerini işlemek için kullanılan data class
 */
data class NfcData(
    val birthDate: String?,
    val cardSerialNo: String?,
    val expireDate: String?
)
