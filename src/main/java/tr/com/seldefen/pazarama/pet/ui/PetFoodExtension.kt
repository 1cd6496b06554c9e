/*
 * Pulls the selected options of one filter group from a nullable filter list, using only the first
 * group whose parentSeoName matches; a null list or no match yields an empty list.
 */
package tr.com.seldefen.pazarama.pet.ui

import tr.com.seldefen.pazarama.network.response.ProductFilterModel

fun List<ProductFilterModel?>?.getSelectedItems(parentSeoName: String): List<String> =
    this?.firstOrNull { it?.parentSeoName == parentSeoName }?.value?.filter { it.isSelectedFilter == true }
        ?.map { it.value ?: "" }.orEmpty()

/**
 * Returns seoValue instead of value; a null seoValue becomes "" and is kept, not dropped.
 */
fun List<ProductFilterModel?>?.getSelectedItemsForUrl(parentSeoName: String): List<String> =
    this?.firstOrNull { it?.parentSeoName == parentSeoName }?.value?.filter { it.isSelectedFilter == true }
        ?.map { it.seoValue ?: "" }.orEmpty()
