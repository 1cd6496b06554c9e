/*
 * Carries a select type code and an id, both nullable, as a parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketSelectRequestBody(
    val selectType: Int?,
    val id: String?
) : Parcelable
