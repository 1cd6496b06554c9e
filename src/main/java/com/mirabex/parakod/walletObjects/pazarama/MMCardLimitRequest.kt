/*
 * Parcelable card-limit request holding the card token that GetMokaCardLimitFlow serializes; @Keep
 * preserves it during shrinking.
 */
package com.mirabex.parakod.walletObjects.pazarama

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MMCardLimitRequest(
    val MokaCardToken: String
) : Parcelable
