package com.mirabex.parakod.crypto.migration

import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * The device's move to a new key (MigrateRegisterDevice): the current and new serial numbers and
 * public keys, the new key's validation info, the key version and the data signed with the
 * current key.
 */
data class MigrateReq(
    val currentSerialNumber: String,
    val newSerialNumber: String,
    val newValidationInfo: String,
    val currentPublicKey: String,
    val newPublicKey: String,
    val version: Int,
    val signedData: String,
) : BaseRequestObj()
