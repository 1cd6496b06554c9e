package tr.com.seldefen.pazarama.constants

/** Where the delivery point sheet is opened from: an order, the payment, or an order's directions. */
enum class DeliveryPointBottomSheetType {
    ORDER,
    PAYMENT,
    ORDER_GET_DIRECTION,
}
