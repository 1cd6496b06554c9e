/*
 * Parcelable result of creating an application: two optional URLs and a query number, each null
 * unless provided.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TehAvkCreateApplicationData(
    val redirectUrl: String? = null,
    val url: String? = null,
    val queryNumber: String? = null
) : Parcelable
