/*
 * Represents one city entry from a response, parcelable so it can pass between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * name and isSelected are var, so one item can change in place; isSelected starts false.
 */
@Keep
@Parcelize
data class GetCityResponseDataItem(
    val id: String?,
    val code: String?,
    var name: String?,
    var isSelected: Boolean? = false,
) : Parcelable
