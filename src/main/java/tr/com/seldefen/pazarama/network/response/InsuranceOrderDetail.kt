/*
 * Carries one insurance order line as a Parcelable value; every property has a default, so it
 * builds with no arguments.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The var properties can change after creation and, being constructor properties, alter equals and
 * hashCode.
 */
@Keep
@Parcelize
data class InsuranceOrderDetail(
    val orderItemId: String? = null,
    val name: String? = null,
    val variantOptionDisplay: String? = null,
    val quantity: Int? = null,
    val code: String? = null,
    val amount: PzPrice? = null,
    val statusName: String? = null,
    val cancelled: Boolean? = false,
    val categoryId: String? = null,
    val categoryName: String? = null,
    var selectedQuantity : Int? = 1,
    var extraInfos : ArrayList<String>? = null,
    var isSelected: Boolean? = false,
    var isOptional: Boolean = true
) : Parcelable
