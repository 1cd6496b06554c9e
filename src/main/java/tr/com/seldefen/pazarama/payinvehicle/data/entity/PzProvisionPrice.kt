/*
 * Pairs an optional price with a selection flag, as a Parcelable value.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * isSelected is a var with no default, so callers must set it and may flip it in place.
 */
@Keep
@Parcelize
data class PzProvisionPrice(
    val amount: PzPrice? = null,
    var isSelected: Boolean
) : Parcelable
