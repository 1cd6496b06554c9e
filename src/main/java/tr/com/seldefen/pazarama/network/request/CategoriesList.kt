/*
 * Parcelable category entry whose descriptive fields are nullable and default to null, plus a
 * mutable isSelected flag that starts false.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoriesList (
    val id:String?=null,
    val name:String?=null,
    val displayName:String?=null,
    val code:String?=null,
    val description:String?=null,
    val imageUrl:String?=null,
    var isSelected:Boolean=false
):Parcelable
