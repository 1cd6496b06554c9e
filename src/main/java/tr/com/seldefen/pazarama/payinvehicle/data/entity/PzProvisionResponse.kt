/*
 * Carries provision data as one Parcelable value: info, a list of selectable prices, and external,
 * minimum and maximum amounts.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * amounts may be null or empty, and every other field may be null too.
 */
@Keep
@Parcelize
data class PzProvisionResponse(
    val info: ProvisionInfo? = null,
    val amounts: List<PzProvisionPrice>? = null,
    val externalAmount: PzPrice? = null,
    val minAmount: PzPrice? = null,
    val maxAmount: PzPrice? = null,
) : Parcelable
