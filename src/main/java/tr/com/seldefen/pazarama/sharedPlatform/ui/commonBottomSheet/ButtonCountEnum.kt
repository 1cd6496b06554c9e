/*
 * Selects how many action buttons the bottom sheet shows.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet

enum class ButtonCountEnum {
    NO_BUTTON, SINGLE_BUTTON, TWO_BUTTON,
}
