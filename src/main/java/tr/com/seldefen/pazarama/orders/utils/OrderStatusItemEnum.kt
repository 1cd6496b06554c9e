/*
 * Names each order status and pairs it with a fixed integer code, from NONE at 0 up to
 * IN_CARGO_DELIVERY_POINT at 19.
 */
package tr.com.seldefen.pazarama.orders.utils

enum class OrderStatusItemEnum(val value: Int) {
  NONE(0),
  PAYMENT_WAITING(1),
  PAYMENT_RECEIVED(2),
  ORDER_RECEIVED(3),
  APPROVED(4),
  SHIPPED(5),
  CANCELED(6),
  REFUND_REQUESTED(7),
  REFUND_APPROVED(8),
  REFUND_REJECTED(9),
  REFUND(10),
  DELIVERED(11),
  PREPARING(12),
  NOT_SUPPLY(13),
  NOT_DELIVERED(14),
  REFUND_REVIEWING(15),
  IN_STORE(16),
  VALIDATING(17),
  CANCEL_REQUESTED(18),
  IN_CARGO_DELIVERY_POINT(19)
}
