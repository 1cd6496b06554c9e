/*
 * Holds one quota earning entry as nullable fields, parcelable between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep blocks shrinker renaming; details alone defaults to null.
 */
@Keep
@Parcelize
data class QuotaEarningResponse(
    val title: String?,
    val value: PzPrice?,
    val earningType: Int?,
    val details: List<Details>? = null,
    val imageUrl: String?,
    val webTitle: String?
) : Parcelable
