/*
 * Carries a store delivery detail title made of optional text, background color and TitleStyle
 * list, parcelable for passing between components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class StoreDeliveryDetailTextTitle(
    val backgroundColor: String?,
    val styles: List<TitleStyle>?,
    val text: String?
) : Parcelable {
    /**
     * Lists all three properties in declaration order, with styles printed through the list's own
     * toString.
     */
    override fun toString(): String {
        return "StoreDeliveryDetailTextTitle(" +
                "backgroundColor=$backgroundColor, " +
                "styles=$styles, " +
                "text=$text" +
                ")"
    }
}
