/*
 * Flattens a category list response into the UI model, placing the main category, when present,
 * ahead of the other categories.
 */
package tr.com.seldefen.pazarama.category.extensions

import tr.com.seldefen.pazarama.category.data.CategoryListUIModel
import tr.com.seldefen.pazarama.network.response.PzCategoryListModel
import tr.com.seldefen.pazarama.network.response.PzCategoryListResponse

fun PzCategoryListResponse.toUiModel(): CategoryListUIModel {
    val list:MutableList<PzCategoryListModel> = arrayListOf()
    // For example, a main category plus two others gives three items with main first; if both are
    // null, the list is empty.
    main?.let { list.add(it) }
    other?.let { list.addAll(it) }

    return CategoryListUIModel(
        virtualCategories = virtual?.categories,
        categories = list,
        hasMainCategory = main != null
    )
}
