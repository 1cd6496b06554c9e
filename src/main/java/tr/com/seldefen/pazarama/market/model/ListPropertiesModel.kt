/*
 * Carries an optional list id and name as a Parcelable value, both defaulting to null.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ListPropertiesModel(
    val listId: String? = null,
    val listName: String? = null
) : Parcelable
