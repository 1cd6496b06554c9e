/*
 * Wraps a nullable list of PzWalletTextWithStyle entries so that the message can be parcelled.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TransactionResponseMessage(
    val texts: List<PzWalletTextWithStyle>? = null
): Parcelable
