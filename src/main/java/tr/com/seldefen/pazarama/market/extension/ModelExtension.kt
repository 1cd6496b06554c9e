package tr.com.seldefen.pazarama.market.extension

import tr.com.seldefen.pazarama.models.market.MarketFilter
import tr.com.seldefen.pazarama.models.market.MarketSubCategory

/**
 * Fields a filter lacks are filled with empty strings, and a null seoUrl also becomes empty.
 */
fun MarketFilter.toSubCategory(): MarketSubCategory {
    return MarketSubCategory(
        this.id,
        "",
        this.title,
        "",
        this.seoUrl ?: "",
        ""
    )
}

fun List<MarketFilter>.toSubCategoryList(): List<MarketSubCategory> {
    return this.map { it.toSubCategory() }
}

/**
 * Example: with A selected and B clicked under singleSelect, B is toggled on and A is forced off.
 * Clicking A again toggles it off. Without singleSelect, only the clicked item changes.
 */
fun List<MarketFilter>.toggleWithPolicy(
    clicked: MarketFilter,
    singleSelect: Boolean
): List<MarketFilter> = this.map { item ->
    if (item.id == clicked.id) item.copy(isSelectedFilter = !item.isSelectedFilter)
    else if (singleSelect) item.copy(isSelectedFilter = false)
    else item
}
