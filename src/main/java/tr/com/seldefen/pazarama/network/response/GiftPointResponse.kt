/*
 * Carries a gift point summary: two descriptions, a total PzPrice and an optional list of
 * GiftPointListItem entries, all parcelable together.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parceling pointList depends on GiftPointListItem being Parcelable too.
 */
@Parcelize
@Keep
data class GiftPointResponse(val description: String? = null,
                             val topDescription: String? = null,
                             val totalAmount: PzPrice? = null,
                             val pointList: List<GiftPointListItem>? = null,
                             val isError: Boolean = false) : Parcelable
