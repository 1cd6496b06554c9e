/*
 * Parcelable holder of optional meta data and a list of lottery draw responses, with @Keep
 * applied.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzLotteryDraws(
    val meta: Meta? = null,
    val draws: ArrayList<PzLotteryListResponse>? = null,
) : Parcelable
