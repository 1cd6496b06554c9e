/*
 * Parcelable, Parcelize-generated holder of Messages entries and remaining-message strings, where
 * either list may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CampaignDiscountMessages(
    val messages: List<Messages>? = null,
    val remainMessages: List<String>? = null
) : Parcelable
