/*
 * Parcelable insurance group with a type code, its label and description, combinable type codes
 * and product details; every field, and each list element, may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Insurance(
    val insuranceGroupType: Int? = null,
    val insuranceGroupTypeText: String? = null,
    val insuranceGroupDescription: String? = null,
    val combinableGroupTypes: List<Int?>? = null,
    val insuranceDetailsForProduct: List<InsuranceProduct?>? = null
) : Parcelable
