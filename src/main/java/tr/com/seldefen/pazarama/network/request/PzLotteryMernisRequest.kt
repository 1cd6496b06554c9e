/*
 * Holds a person's identity, name, phone and birthday details as one read-only parcelable value.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzLotteryMernisRequest(
    val identityNumber: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val phoneNumber: String? = null,
    val birthday: String? = null,
) : Parcelable
