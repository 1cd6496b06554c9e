/*
 * Models one market category with nullable fields and a mutable selection flag, and is parcelable
 * so it can be passed between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketCategoryResponse(
    val id: String? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    var isSelected: Boolean? = false,
): Parcelable {
    /**
     * Lists every constructor property, including the selection flag.
     */
    override fun toString(): String {
        return "PzMarketCategoryResponse(id=$id, imageUrl=$imageUrl, name=$name, isSelected=$isSelected)"
    }
}
