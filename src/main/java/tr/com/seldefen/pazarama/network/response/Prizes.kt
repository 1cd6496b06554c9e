/*
 * Holds a named prize with its list of winning tickets, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Prizes(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("winningNumbers")
    var winningNumbers: ArrayList<WinningTicket> = ArrayList()
) : Parcelable
