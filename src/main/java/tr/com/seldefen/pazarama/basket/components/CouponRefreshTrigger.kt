/*
 * A closed set of singleton events that lets `when` branches be exhaustive. Each event names a
 * basket change that triggers a coupon refresh.
 */
package tr.com.seldefen.pazarama.basket.components

internal sealed class CouponRefreshTrigger {
    object BasketLoaded : CouponRefreshTrigger()
    object ItemAdded : CouponRefreshTrigger()
    object ItemDeleted : CouponRefreshTrigger()
    object SelectionChanged : CouponRefreshTrigger()
    object CouponApplied : CouponRefreshTrigger()
    object BasketCleared : CouponRefreshTrigger()
}
