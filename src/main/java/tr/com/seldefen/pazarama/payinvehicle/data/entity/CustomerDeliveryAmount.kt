/*
 * Carries one customer delivery amount as a key and value pair of non-null strings.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CustomerDeliveryAmount(
    val key: String,
    val value: String
) : Parcelable
