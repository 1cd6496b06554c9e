/*
 * Search entry with a title, category, deeplink id and tags, all non-null, compared field by
 * field.
 */
package com.mirabex.parakod.facelift.homepage.model

class SearchItemModel(
    val title: String,
    val category: String,
    val deeplinkId: String,
    val tagList: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchItemModel) return false

        if (title != other.title) return false
        if (category != other.category) return false
        if (deeplinkId != other.deeplinkId) return false
        // List equality goes element by element in order, so the same tags in another order make
        // the items unequal.
        if (tagList != other.tagList) return false

        return true
    }

    override fun hashCode(): Int {
        // Combined in declaration order with factor 31.
        var result = title.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + deeplinkId.hashCode()
        result = 31 * result + tagList.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchItemModel(title=$title, category=$category, deeplinkId=$deeplinkId, tagList=$tagList)"
    }
}
