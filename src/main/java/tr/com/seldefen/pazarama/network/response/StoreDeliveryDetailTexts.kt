/*
 * Carries the nullable title object and description text of a store delivery detail as a
 * Parcelable, with @Keep preventing shrinking.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoreDeliveryDetailTexts(
    val title: StoreDeliveryDetailTextTitle?,
    val description: String?,
) : Parcelable
