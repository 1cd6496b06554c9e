/*
 * Holds a nullable name, surname and email as a Parcelable merge approval code response.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MergeApproveCodeResponse(
    val surname: String? = null,
    val name: String? = null,
    val email: String? = null,
) : Parcelable {}
