/*
 * Holds one filter value with its id, field, type, text, SEO forms and selected flag; all fields
 * are nullable but have no defaults.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Value (
    val seoUrl : String?,
    val isSelectedFilter : Boolean?,
    val id : String?,
    val filterField : String?,
    val type : String?,
    val seoValue : String?,
    val value : String?
) : Parcelable
