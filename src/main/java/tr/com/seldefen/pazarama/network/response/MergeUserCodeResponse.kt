/*
 * Holds an optional seconds timeout and message; not being a data class, equality is by identity.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class MergeUserCodeResponse(
    val timeoutSeconds: Int? = null,
    val message: String? = null
) : Parcelable {}
