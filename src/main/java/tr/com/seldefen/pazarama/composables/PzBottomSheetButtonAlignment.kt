/*
 * Two arrangements, horizontal or vertical, for bottom sheet buttons.
 */
package tr.com.seldefen.pazarama.composables

enum class PzBottomSheetButtonAlignment {
    HORIZONTAL,
    VERTICAL,
}
