/*
 * Holds one parcelable category filter with its list of values; every field is nullable, so any
 * may be absent.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryFilter(
    val parentName: String?,
    val title: String?,
    val type: Int?,
    val isSearchField: Boolean?,
    val parentSeoName: String?,
    val filterOrder: Int?,
    val value: List<Value>?
):Parcelable
