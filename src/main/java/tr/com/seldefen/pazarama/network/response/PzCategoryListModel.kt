/*
 * Titled category group; the title or the list may be null.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
data class PzCategoryListModel(
    val title: String? = null,
    val categories: List<PzCategoryResponse>? = null
)
