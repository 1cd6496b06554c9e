/*
 * Carries the category screen's data: optional virtual categories, the flattened category list and
 * a flag telling whether toUiModel put a main category at its head.
 */
package tr.com.seldefen.pazarama.category.data

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.response.PzCategoryListModel
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse

@Keep
class CategoryListUIModel constructor(
    val virtualCategories: List<PzCategoryResponse>?,
    val categories: List<PzCategoryListModel>,
    val hasMainCategory: Boolean
)
