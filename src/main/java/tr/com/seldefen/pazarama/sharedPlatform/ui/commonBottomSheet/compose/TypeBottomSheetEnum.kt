/*
 * Picks which button layout the info bottom sheet renders.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose

enum class TypeBottomSheetEnum {
    ONE_BUTTON,
    HORIZONTAL_TWO_BUTTON,
    VERTICAL_TWO_BUTTON
}
