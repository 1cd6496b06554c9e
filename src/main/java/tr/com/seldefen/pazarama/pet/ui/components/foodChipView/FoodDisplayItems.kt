/*
 * Sealed set of list entry kinds: one wraps a filter value, one carries a count, and one is a
 * single see-all entry.
 */
package tr.com.seldefen.pazarama.pet.ui.components.foodChipView

import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel

sealed class FoodDisplayItems {
    data class DataItem(val item: PzProductFilterValueModel) : FoodDisplayItems()
    data class PlusNItem(val count: Int) : FoodDisplayItems()
    object SeeAllButtonItem : FoodDisplayItems()
}
