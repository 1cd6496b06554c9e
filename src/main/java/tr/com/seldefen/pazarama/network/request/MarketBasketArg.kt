/*
 * Holds nullable basket, branch and address ids as one argument.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
data class MarketBasketArg(
    val basketId: String? = null,

    val branchId: String? = null,

    val addressId: String? = null,

) {
}
