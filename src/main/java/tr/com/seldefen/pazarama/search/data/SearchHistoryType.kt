/*
 * Kinds of search-history entries; Gson reads and writes each constant by the capitalized name in
 * its annotation, not by the enum name.
 */
package tr.com.seldefen.pazarama.search.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class SearchHistoryType {
    @SerializedName("Category")
    CATEGORY,
    @SerializedName("Suggestion")
    SUGGESTION,
    @SerializedName("Brand")
    BRAND,
    @SerializedName("Plain")
    PLAIN,
    @SerializedName("Maximum")
    MAXIMUM,
    @SerializedName("Seller")
    SELLER,
    @SerializedName("DeepLink")
    DEEPLINK
}
