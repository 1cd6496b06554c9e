/*
 * Parcelable analytics model of one product; only id and name are required, while price defaults
 * to zero, quantity to one and currency to TRY.
 */
package tr.com.seldefen.analytics.dataroid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class ProductDataroidModel(
    private val id: String,
    private val name: String,
    private val price: BigDecimal = BigDecimal.ZERO,
    private val quantity: Int = 1,
    private val currency: String = "TRY",
    private val productDescription: String? = "",
    private val category: String? = "",
    private val variant: String? = "",
    private val brand: String? = "",
    private val sellerName: String? = ""
) : BaseDataroidModel(), Parcelable
