/*
 * Names three alternative display states as enum constants.
 */
package tr.com.seldefen.pazarama.pet.ui.components.foodChipView

enum class DisplayMode {
    INITIAL_LIMITED,
    ALL_ITEMS,
    SELECTED_ITEMS
}
