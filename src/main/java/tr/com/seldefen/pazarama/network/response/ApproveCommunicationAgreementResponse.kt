/*
 * Holds one agreement's details as an immutable Parcelable value; every field is nullable and
 * defaults to null, so absent data stays null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ApproveCommunicationAgreementResponse(
    val id: String? = null,
    val code: String? = null,
    val url: String? = null,
    val title: String? = null,
    val isRequired: Boolean? = null,
    val version: Int? = null,
    val type: Int? = null,
    val minVersion: Int? = null
) : Parcelable
