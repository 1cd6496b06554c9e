/*
 * Bundles redirectUrl, transactionId and url as one Parcelable value; all three are required
 * non-null strings.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ThreeDResponseData(
    val redirectUrl: String,
    val transactionId: String,
    val url: String
): Parcelable
