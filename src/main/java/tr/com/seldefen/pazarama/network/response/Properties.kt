/*
 * Wraps the nullable list Gson reads from the JSON key "properties", and can be passed between
 * Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Properties(
    @SerializedName("properties") val propertyList: List<PropertyList>? = null
) : Parcelable
