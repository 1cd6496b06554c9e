/*
 * Parcelable pair of a tab title and a nullable integer tabType code.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TabTypes(
    val title: String?,
    val tabType: Int?,
) : Parcelable
