/*
 * Nullable form type record that Gson fills from the JSON keys id, isOrderRequest, name and type,
 * and that can be passed between Android components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FormType(
    @SerializedName("id")
    val id: String?,
    @SerializedName("isOrderRequest")
    val isOrderRequest: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: Int?
) : Parcelable
