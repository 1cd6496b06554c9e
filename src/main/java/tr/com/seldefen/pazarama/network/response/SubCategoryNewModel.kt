/*
 * Parcelable sub-category model whose nullable index is a var, so it can be reassigned after
 * construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubCategoryNewModel(
    val name: String? = null,
    var index: Int? = null,
) : Parcelable
