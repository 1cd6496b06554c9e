/*
 * Pairs a watch status with an optional message, null by default.
 */
package com.mirabex.parakod.watchItems.watchConnection

import androidx.annotation.Keep

@Keep
data class WatchStatusModel(
    val watchStatus: WatchStatus,
    val errorMessage: String? = null,
)
