/*
 * Reports the progress of a delivery selection update: loading, success, or an error with its
 * message.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

sealed class UpdateDeliverySelectionEvent {
    data class Error(val message: String) : UpdateDeliverySelectionEvent()
    object Loading : UpdateDeliverySelectionEvent()
    object Success : UpdateDeliverySelectionEvent()
}
