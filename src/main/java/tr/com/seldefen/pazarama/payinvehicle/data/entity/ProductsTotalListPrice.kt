/*
 * Carries a products' total list price as a Parcelable value; its fields match Point's, but the
 * two types are distinct and not interchangeable.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProductsTotalListPrice(
    val currency: String,
    val value: Int,
    val valueInt: Int,
    val valueString: String,
) : Parcelable
