package tr.com.seldefen.pazarama.models

/**
 * The list an order screen opens with.
 */
enum class OrderScreenType {
    CANCEL,
    REFUND,
    INSURANCE,
}
