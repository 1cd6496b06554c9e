/*
 * Enumerates three loading states: none, paging and not paging.
 */
package tr.com.seldefen.pazarama.composables

enum class LoadingEnum {
    NONE,
    PAGING,
    NOT_PAGING
}
