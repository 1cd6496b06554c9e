/*
 * Names the three states a continue button can take.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

enum class ContinueButtonTypeEnum {
    DISABLED,
    CONTINUE,
    STORE
}
