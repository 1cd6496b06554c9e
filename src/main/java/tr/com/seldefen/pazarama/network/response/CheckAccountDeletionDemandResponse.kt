/*
 * Holds an exists flag, a success flag and three message strings, all null by default, and is
 * Parcelable for Bundles.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckAccountDeletionDemandResponse(
    val exists: Boolean? = null,
    val success: Boolean? = null,
    val messageCode: String? = null,
    val message: String? = null,
    val userMessage: String? = null
) : Parcelable
