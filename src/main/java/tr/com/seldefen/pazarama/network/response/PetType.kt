/*
 * Parcelable pet type record whose fields mostly default to empty strings, zero, false or null;
 * only isVisible and foodCategorySeoUrl must always be passed.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetType(
    val id: String? = "",
    val createdDate: String? = "",
    val modifiedDate: String? = "",
    val name: String?="",
    val value: Int =0,
    val imageUrl: String?="",
    val IsRequired: Boolean? = false,
    val Values: List<SelectionValues>? = null,

    val isVisible: Boolean?,
    val foodCategorySeoUrl:String?
): Parcelable
