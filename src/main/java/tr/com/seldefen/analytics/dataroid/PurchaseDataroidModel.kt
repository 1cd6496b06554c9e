/*
 * Parcelable analytics model of a purchase outcome, carrying totals, the purchased
 * ProductDataroidModel list and error fields; with no arguments it describes a successful TRY
 * order of quantity one, zero value and no products.
 */
package tr.com.seldefen.analytics.dataroid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseDataroidModel(
    private var currency: String = "TRY",
    private var value: Double = 0.00,
    private var success: Boolean = true,
    private var products: List<ProductDataroidModel> = emptyList(),
    private var quantity: Int = 1,
    private val tax: Double = 0.00,
    private var ship: Double = 0.00,
    private var discount: Double = 0.00,
    private var coupon: String = "",
    private var transactionId: String = "",
    private var paymentMethod: String = "",
    private var errorCode: String = "",
    private var errorMessage: String = ""
) : BaseDataroidModel(), Parcelable
