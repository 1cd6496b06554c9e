/*
 * Holds a customer's credit limit figures (usable, used and total amounts, validity date, used
 * percentage) as one Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any figure left out stays null.
 */
@Keep
@Parcelize
data class CustomerInfo(
    val usableLimit: PzPrice? = null,
    val usedLimit: PzPrice? = null,
    val totalLimit: PzPrice? = null,
    val limitValidityDate: String? = null,
    val usedLimitPercentage: Int? = null,
): Parcelable
