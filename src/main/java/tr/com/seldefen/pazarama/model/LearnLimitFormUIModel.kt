/*
 * Parcelable form data holding personal details as strings plus a list of PzAgreement. Every field
 * is nullable and defaults to null, so an empty instance is valid.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzAgreement

@Parcelize
data class LearnLimitFormUIModel(
    val name: String? = null,
    val surname: String? = null,
    val birthday: String? = null,
    val identityNo: String? = null,
    val phoneNumber: String? = null,
    val agreements: List<PzAgreement>? = null,
) : Parcelable
