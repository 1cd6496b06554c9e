/*
 * Positions for a swipe row: closed, revealed, or dragging turned off.
 */
package tr.com.seldefen.pazarama.composables

enum class SwipeState {
    CLOSED, REVEALED,
    NO_DRAG
}
