/*
 * Holds one draw's nullable details as a Parcelable; amount, totalAmount and tickets start as
 * empty values rather than null, and only updatedDrawDate is read-only.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class Draw(
    var drawName: String? = null,
    var drawDate: String? = null,
    val updatedDrawDate: String? = null,
    var description: String? = null,
    var status: Int? = null,
    var quantity: Int? = null,
    var amount: LotteryAmount? = LotteryAmount(),
    var totalAmount: LotteryAmount? = LotteryAmount(),
    var tickets: List<Ticket>? = arrayListOf()
) : Parcelable
