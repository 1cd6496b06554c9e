package com.mirabex.parakod.utils

import com.mirabex.parakod.walletObjects.NfcData

/** Whether the backend sent the chip data of the identity card (serial number, dates). */
fun NfcData?.nfcDataPresent(): Boolean = this != null && !cardSerialNo.isNullOrEmpty()
