/*
 * Holds one selectable option that can be passed between Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The mutable selected flag still takes part in equals and hashCode, so toggling it changes
 * equality.
 */
@Parcelize
@Keep
data class SelectionValues constructor(
    val breed: Int?,
    val name: String?,
    val value: Int?,
    var selected: Boolean = false,
    val order: Int? = null
) : Parcelable
