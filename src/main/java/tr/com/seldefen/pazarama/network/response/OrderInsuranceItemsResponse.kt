/*
 * Carries one product's name, image URL, amount, count, delivered flag, info message and insurance
 * list; every field defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only insurances is var, so it can be reassigned after construction.
 */
@Keep
@Parcelize
data class OrderInsuranceItemsResponse(
    val productName: String? = null,
    val productImageUrl: String? = null,
    val amount: PzPrice? = null,
    val count: Int? = null,
    val delivered: Boolean? = null,
    val insuranceInfoMessage: SpannableInsurance? = null,
    var insurances: List<InsuranceOrderDetail>? = null,
) : Parcelable
