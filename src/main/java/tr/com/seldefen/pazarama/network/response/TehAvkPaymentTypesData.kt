/*
 * Wraps the list of payment types for parcelling, and keeps a null list apart from an empty one.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TehAvkPaymentTypesData(
    val lendingTypesInformation: List<TehAvkPaymentTypes>? = null
) : Parcelable
