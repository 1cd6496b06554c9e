/*
 * Holds one land use entry read by Gson, which maps each JSON key, the spelling entiries included,
 * to the field of the same name.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LandUse(
    @SerializedName("entiries")
    val entiries: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
) : Parcelable
