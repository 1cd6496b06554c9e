package tr.com.seldefen.pazarama.models

/**
 * The action an order detail screen opens with.
 */
enum class OrderDetailScreenType {
    MAKE_DEMAND,
    MAKE_REFUND,
    MAKE_CANCEL,
    RETURN_ORDER,
    CANCEL_ORDER,
}
