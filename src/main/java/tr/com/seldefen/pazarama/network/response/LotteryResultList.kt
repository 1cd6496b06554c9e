/*
 * Carries one lottery draw result from a server response, parsed by Gson and passed as a
 * Parcelable, with its winning tickets, prizes, image and description.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * With no SerializedName, JSON keys must match these property names exactly; the constructor
 * defaults make both lists start empty and image non-null.
 */
@Keep
@Parcelize
data class LotteryResultList(
    var drawId: Int? = null,
    var id: Int? = null,
    var name: String? = null,
    var date: String? = null,
    val updatedDrawDate: String? = null,
    var description: List<Description>? = null,
    var descriptionAbreviated: String? = null,
    var winningNumbers: ArrayList<WinningTicket> = arrayListOf(),
    var image: ResultsImage? = ResultsImage(),
    var prizes: ArrayList<Prizes> = arrayListOf()
) : Parcelable
