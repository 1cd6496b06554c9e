/*
 * Lists the user roles that Gson reads from the role claim, each mapped to its JSON string.
 */
package tr.com.seldefen.pazarama.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PzUserRole {
    @SerializedName("Guest")
    GUEST,

    @SerializedName("PazaramaGuest")
    PAZARAMA_GUEST,

    /**
     * Both "Pazarama" and "Member" deserialize to PAZARAMA.
     */
    @SerializedName(
        value = "Pazarama",
        alternate = ["Member"]
    )
    PAZARAMA,

    @SerializedName("IsbankGuest")
    ISBANK_GUEST,

    @SerializedName("Isbank")
    ISBANK
}
