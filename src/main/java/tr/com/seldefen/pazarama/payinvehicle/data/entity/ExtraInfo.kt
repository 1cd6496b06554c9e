/*
 * Groups three PzPrice amounts with a message. @Parcelize requires PzPrice to be a type it can
 * write into a Parcel.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice

@Keep
@Parcelize
data class ExtraInfo(
    val maxiMil: PzPrice,
    val maxiPuan: PzPrice,
    val message: String,
    val pazaramaPuan: PzPrice
) : Parcelable
