/*
 * Lists filter selection styles, which Gson reads from the string codes "0" to "5".
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ProductFilterType {
    /**
     * Gson matches these codes, not ordinals, so the constants can be reordered without changing
     * the mapping.
     */
    @SerializedName(value = "0")
    MultiSelection,
    @SerializedName(value = "1")
    ListSelection,
    @SerializedName(value = "2")
    RangeSelection,
    @SerializedName(value = "3")
    AlphabetSelection,
    @SerializedName(value = "4")
    CheckSelection,
    @SerializedName(value = "5")
    ToggleSelection

}
