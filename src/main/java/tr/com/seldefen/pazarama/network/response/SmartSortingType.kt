/*
 * Parcelable sorting option; every field has a default, and only isChecked is mutable, starting
 * false rather than null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SmartSortingType(
    val id: Int? = null,
    val name: String? = null,
    val seoUrl: String? = null,
    var isChecked: Boolean? = false
) : Parcelable
