/*
 * Holds a version-check result as a message, a numeric action, a version string and a URL, each
 * nullable.
 */
package tr.com.seldefen.pazarama.network.response.splash

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ResponseCheckVersion(
    val versionMsg: String? = null,
    val action: Int? = null,
    val version: String? = null,
    val versionUrl: String? = null
) : Parcelable
