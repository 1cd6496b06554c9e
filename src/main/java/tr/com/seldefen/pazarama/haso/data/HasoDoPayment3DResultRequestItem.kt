/*
 * Parcelable holder for an optional transaction id and type, both null unless given; @Keep stops
 * shrinking from removing or renaming it.
 */
package tr.com.seldefen.pazarama.haso.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HasoDoPayment3DResultRequestItem(
    val transactionId: String? = null,
    val transactionType: String? = null,
): Parcelable
