/*
 * Holds one optional key and value text pair, parcelable so it can be passed between Android
 * components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class OrderAgreement(
    val key: String? = null,
    val value: String? = null,
) : Parcelable
