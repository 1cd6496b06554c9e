/*
 * Stamp badge states, each with an integer code matching its declaration order.
 */
package tr.com.seldefen.pazarama.network.response

enum class StampBadgeState(var state: Int) {
    NotRequested(0),
    Pending(1),
    Compeleted(2)
}
