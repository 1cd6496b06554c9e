/*
 * Enumerates three error states: none, paging and not paging.
 */
package tr.com.seldefen.pazarama.composables

enum class ErrorEnum {
    NONE,
    PAGING,
    NOT_PAGING,
}
