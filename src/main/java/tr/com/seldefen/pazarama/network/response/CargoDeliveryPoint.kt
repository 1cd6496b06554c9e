/*
 * Carries one cargo delivery point with its id, name, description, address and enabled and
 * selected flags, every field nullable and defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CargoDeliveryPoint(
	val enabled: Boolean? = null,
	val selected: Boolean? = null,
	val pointId: String? = null,
	val name: String? = null,
	val description: String? = null,
	val address: String? = null,
	val setAddressBefore: Boolean? = null
) : Parcelable
