/*
 * Splits categories into main, virtual and a list of other titled groups, each defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
data class PzCategoryListResponse(
    val main: PzCategoryListModel? = null,
    val virtual: PzCategoryListModel? = null,
    val other: List<PzCategoryListModel>? = null
)
