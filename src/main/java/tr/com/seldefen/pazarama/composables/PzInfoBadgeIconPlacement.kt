/*
 * Four choices for placing an info badge's icon.
 */
package tr.com.seldefen.pazarama.composables

enum class PzInfoBadgeIconPlacement {
    START,
    END,
    BOTH,
    NONE
}
