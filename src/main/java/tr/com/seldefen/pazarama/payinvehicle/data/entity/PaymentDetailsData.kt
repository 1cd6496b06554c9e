/*
 * Holds one payment detail as a key-value pair of non-null strings, passed between Android
 * components as a Parcelable.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentDetailsData(val key: String, val value: String) : Parcelable
