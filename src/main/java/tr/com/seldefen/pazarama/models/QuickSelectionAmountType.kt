/*
 * Preset amounts for quick selection; OTHER carries -1, not a preset amount.
 */
package tr.com.seldefen.pazarama.models

enum class QuickSelectionAmountType(val amount: Int) {
    OTHER(-1), AMOUNT_50(50), AMOUNT_100(100), AMOUNT_150(150)
}
