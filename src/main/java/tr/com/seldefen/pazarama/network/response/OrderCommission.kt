/*
 * Carries an order's commission rate, commission amount and sub dealer ID, each nullable so any
 * can be absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCommission (
    val commissionRate: Double? = null,
    val subDealerID: String? = null,
    val commission: Double? = null
) : Parcelable
