/*
 * Carries a merge availability flag, three display texts and a list of validation options; every
 * field defaults to null, so any of them may be absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class UserMergeInfo(
    val available: Boolean? = null,
    val title: String? = null,
    val message: String? = null,
    val subMessage: String? = null,
    val validationOptions: List<MergeOptions>? = null
) : Parcelable
