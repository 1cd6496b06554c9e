/*
 * Describes one product in a refund request as a parcelable value.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * documentObjects is the only var, so it alone can be reassigned after construction.
 */
@Keep
@Parcelize
data class RefundProductModel(
    val productId: String? = null,
    val refundType: Int? = null,
    val description: String? = null,
    val quantity: Int? = null,
    var documentObjects: List<DocumentObject>? = null,
    val productExtraInfos: List<String>? = null
) : Parcelable
