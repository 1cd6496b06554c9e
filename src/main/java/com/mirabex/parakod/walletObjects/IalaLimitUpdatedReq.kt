/*
 * Serializable request with one flag asking to update the limit.
 */
package com.mirabex.parakod.walletObjects

import java.io.Serializable

data class IalaLimitUpdatedReq(val IsUpdateLimit: Boolean) : Serializable
